package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Equality and hashing depend only on uuid, so same-uuid instances are equal.
 */
@Entity
data class SavedArticle(
    @PrimaryKey val uuid: String
) {
    /** Set when the row is made; the saved list is ordered by it, newest first. */
    var savedAt: Long = System.currentTimeMillis()
}
