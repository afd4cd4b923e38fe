/*
 * Room join-table row linking a section path to an article id.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

/**
 * The composite key stores each path and id pair at most once.
 */
@Entity(primaryKeys = ["path", "id"])
data class SectionArticleCrossRef(
    val path: String,
    val id: Long
)
