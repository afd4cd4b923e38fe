/*
 * Room DAO for ArticleArticleCrossRef rows, using only the inherited BaseDao operations.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import net.renvivex.android.bo.activity.commons.data.model.ArticleArticleCrossRef

@Dao
abstract class ArticleArticleCrossRefDao : BaseDao<ArticleArticleCrossRef>
