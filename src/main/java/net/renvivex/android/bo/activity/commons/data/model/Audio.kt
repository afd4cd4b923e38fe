/*
 * Room entity for one audio file keyed by uuid, with articleId left mutable after construction.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Audio(
    @PrimaryKey val uuid: String,
    var articleId: Long,
    val title: String,
    val fileUrl: String,
)
