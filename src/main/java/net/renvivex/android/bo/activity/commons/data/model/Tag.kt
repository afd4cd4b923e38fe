package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Articles link to a tag by its title (TagArticleCrossRef).
 */
@Entity
data class Tag(@PrimaryKey val title: String)
