/*
 * Room join row pairing a title with an id.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

/**
 * The composite key keeps each title/id pair unique.
 */
@Entity(primaryKeys = ["title", "id"])
data class TagArticleCrossRef(val title: String, val id: Long)
