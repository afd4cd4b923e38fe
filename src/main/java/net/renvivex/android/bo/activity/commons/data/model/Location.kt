package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Articles link to a location by its name (LocationArticleCrossRef); label is the text shown.
 */
@Entity
data class Location(
    val uuid: String,
    @PrimaryKey val name: String,
    val label: String?,
)
