package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Related articles come from ArticleArticleCrossRef rows whose uuid equals this article's uuid.
 * Each such row's id is then matched to a related article row's id.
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
