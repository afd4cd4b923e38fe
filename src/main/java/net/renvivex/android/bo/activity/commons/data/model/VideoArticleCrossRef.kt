package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

// Many-to-Many between Video and Article
@Entity(primaryKeys = ["videoId", "id"])
data class VideoArticleCrossRef(
    val videoId: Long,
    val id: Long
)
