/*
 * Room row for one theme. Three kicker strings and a section are required, and hyperlink may be
 * null. The section id fields are mutable so they can be set after creation.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Theme(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var sectionId: String?,
    var mainSectionId: String?,
    var sectionComponentId: String?,
    var name: String,
    val section: String,
    val kicker1: String,
    val kicker2: String,
    val kicker3: String,
    val hyperlink: String?
)
