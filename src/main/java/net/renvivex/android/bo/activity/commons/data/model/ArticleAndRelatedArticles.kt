package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Related articles come from ArticleArticleCrossRef rows whose article_id equals this article's
 * article_head_id. Each such row's article_head_id is then matched to a related row's
 * related_article_id.
 */
data class ArticleAndRelatedArticles(
    @Embedded val articleAndRelations: ArticleAndRelations,
    @Relation(entity = Article::class,
        parentColumn = "uuid",
        entityColumn = "id",
        associateBy = (Junction(
            value = ArticleArticleCrossRef::class,
            parentColumn = "uuid",
            entityColumn = "id"
        ))
    )
    val relatedArticles: List<ArticleAndMultimedia>
)
