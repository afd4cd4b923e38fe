/*
 * Room entity with a ratio and url per row; autoGenerate lets Room assign id when 0 is passed, and
 * imageId stays mutable.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Dimension(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var imageId: Long,
    val ratio: String,
    val url: String,
)
