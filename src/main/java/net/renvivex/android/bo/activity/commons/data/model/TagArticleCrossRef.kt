package net.renvivex.android.bo.activity.commons.data.model

/**
 * Holds a tag title with an id; equality compares both values.
 */
data class TagArticleCrossRef(val title: String, val id: Long)
