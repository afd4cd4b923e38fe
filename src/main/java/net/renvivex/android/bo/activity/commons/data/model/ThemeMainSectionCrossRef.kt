package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

// Many-to-Many between Theme (id) and MainSection (path)
@Entity(primaryKeys = ["id", "path"])
data class ThemeMainSectionCrossRef(
    val id: Long,
    val path: String
)
