package net.renvivex.android.bo.activity.commons.data.model

/**
 * Equality and hashCode need both name and id to match.
 */
data class LocationArticleCrossRef(
    val name: String,
    val id: Long,
)
