/*
 * Room table row for one program; the image is kept in memory only and is not stored as a column,
 * so rows read back have a null image.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class Program @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var sectionComponentId: String?,
    var channel: String?,
    val path: String?,
    val title: String,
    val description: String?,
    val endpoint: String?,
    val gaSection: String?,
    val gaSubSection: String?,
    val mainScreen: String?,
    val screenName: String?,
    @Ignore val image: Image? = null,

    val startTime: String?,
    val endTime: String?,
    val timingName: String?,
    val live: Boolean
)
