/*
 * Plain value pairing a bitrate label, kept as a String, with a url.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Bitrate(
    val bitrate: String,
    val url: String
)
