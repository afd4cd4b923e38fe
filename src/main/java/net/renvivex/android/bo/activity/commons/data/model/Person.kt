/*
 * Plain data holder, not a Room entity: name, description and Image.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Person(val name: String, val description: String, val image: Image)
