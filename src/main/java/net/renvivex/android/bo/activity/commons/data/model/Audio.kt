package net.renvivex.android.bo.activity.commons.data.model

/**
 * articleId is the only mutable field, and reassigning it changes equals and hashCode.
 */
data class Audio(
    val uuid: String,
    var articleId: Long,
    val title: String,
    val fileUrl: String,
)
