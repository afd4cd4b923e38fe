package net.renvivex.android.bo.activity.commons.data.model

/**
 * Equality covers both path and id, so duplicate pairs collapse in sets.
 */
data class SectionArticleCrossRef(
    val path: String,
    val id: Long
)
