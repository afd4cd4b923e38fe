package net.renvivex.android.bo.activity.commons.data.model

/**
 * Equality and hashing depend only on uuid, so same-uuid instances are equal.
 */
data class SavedArticle(
    val uuid: String
)
