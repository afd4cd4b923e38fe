/*
 * Room entity storing a text and a date string, keyed by uuid.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Breaking(
    @PrimaryKey val uuid: String,
    val text: String,
    val date: String,
)
