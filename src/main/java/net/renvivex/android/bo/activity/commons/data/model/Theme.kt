package net.renvivex.android.bo.activity.commons.data.model

/**
 * The three id fields and name can be reassigned after construction; hyperlink may be null.
 */
data class Theme(
    val id: Long,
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
