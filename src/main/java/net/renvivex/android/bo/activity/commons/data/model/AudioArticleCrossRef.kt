package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

// Many-to-Many between Audio and Article
@Entity(primaryKeys = ["uuid", "id"])
data class AudioArticleCrossRef(
    val uuid: String,
    val id: Long
)
