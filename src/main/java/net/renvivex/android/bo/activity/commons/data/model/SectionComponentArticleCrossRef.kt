package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

// Many-to-Many between Section components and Articles
@Entity(primaryKeys = ["id", "componentId"])
data class SectionComponentArticleCrossRef(
    val componentId: String,
    val id: Long
)
