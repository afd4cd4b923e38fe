package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

// Many-to-Many between Image and Article
@Entity(primaryKeys = ["imageId", "id"])
data class ImageArticleCrossRef(
    val imageId: Long,
    val id: Long
)
