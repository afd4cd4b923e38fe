/*
 * Plain value holding a body and a pubDate string, not stored by Room.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Fields(
    val body: String,
    val pubDate: String
)
