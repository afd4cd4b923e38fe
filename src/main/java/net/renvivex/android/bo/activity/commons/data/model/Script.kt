/*
 * Room table row for a script keyed by a given id; intro, outro and watermark stay in memory only.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class Script @JvmOverloads constructor(
    @PrimaryKey val id: Long,
    val title: String,
    val script: String,
    val lastUpdate: String,
    @Ignore val intro: Video? = null,
    @Ignore val outro: Video? = null,
    @Ignore val watermark: Image? = null,
)
