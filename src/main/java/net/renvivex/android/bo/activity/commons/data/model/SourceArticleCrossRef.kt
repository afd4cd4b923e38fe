package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

// Many-to-Many between Source and Article
@Entity(primaryKeys = ["sourceId", "id"])
data class SourceArticleCrossRef(
    val sourceId: String,
    val id: Long
)
