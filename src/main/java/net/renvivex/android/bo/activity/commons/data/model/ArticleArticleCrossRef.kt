package net.renvivex.android.bo.activity.commons.data.model

/**
 * Data-class equality compares both uuid and id, so identical pairs collapse in sets.
 */
data class ArticleArticleCrossRef (
    val uuid: String,
    val id: Long
)
