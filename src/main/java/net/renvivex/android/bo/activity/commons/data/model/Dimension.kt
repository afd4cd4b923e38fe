package net.renvivex.android.bo.activity.commons.data.model

/**
 * imageId is mutable, and reassigning it changes equals and hashCode for this instance.
 */
data class Dimension(
    val id: Long,
    var imageId: Long,
    val ratio: String,
    val url: String,
)
