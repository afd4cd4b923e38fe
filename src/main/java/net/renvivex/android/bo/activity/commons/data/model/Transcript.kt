/*
 * Plain pair of a time string and its text; it is not a Room entity.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Transcript(val time: String, val text: String)
