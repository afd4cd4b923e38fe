/*
 * Joins section paths to article ids; each pair is stored once.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

@Entity(primaryKeys = ["path", "id"])
data class MainSectionArticleCrossRef(
        val path: String,
        val id: Long
)
