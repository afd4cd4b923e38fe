package net.renvivex.android.bo.activity.commons.data.model

/**
 * Java callers may omit imageUrls; it defaults to empty but still accepts null.
 */
data class Image @JvmOverloads constructor(
    val id: Long,
    var articleId: Long?,
    var programId: Long?,
    var sourceUuid: String?,
    var videoId: Long?,
    var articleComponentId: Long?,
    val url: String,
    val title: String,
    val imageUrls: List<Dimension>? = emptyList(),
)
