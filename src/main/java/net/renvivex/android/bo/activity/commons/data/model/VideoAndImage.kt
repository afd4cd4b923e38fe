package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A video row with the image stored for it (image.videoId), or null when it has none.
 */
data class VideoAndImage(
    @Embedded val video: Video,
    @Relation(parentColumn = "id", entityColumn = "videoId")
    val image: Image?,
)
