/*
 * Room join row whose uuid and id pair forms the composite primary key.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

@Entity(primaryKeys = ["uuid", "id"])
data class ArticleArticleCrossRef (
    val uuid: String,
    val id: Long
)
