/*
 * Stores one image as a Room row: its URL, title and nullable ids of whatever owns it.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Room skips imageUrls, so rows read back from the table carry the default empty list.
 */
@Entity
data class Image @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var articleId: Long?,
    var programId: Long?,
    var sourceUuid: String?,
    var videoId: Long?,
    var articleComponentId: Long?,
    val url: String,
    val title: String,
    @Ignore val imageUrls: List<Dimension>? = emptyList(),
)
