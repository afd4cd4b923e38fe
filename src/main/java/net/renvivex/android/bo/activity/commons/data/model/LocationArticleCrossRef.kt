/*
 * Room join row whose name and id pair forms the key, so each pairing is stored only once.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

@Entity(primaryKeys = ["name", "id"])
data class LocationArticleCrossRef(
    val name: String,
    val id: Long,
)
