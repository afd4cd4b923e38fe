package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * An article row with its multimedia, loaded by Room. The main section and sources are reached
 * through their cross-ref tables from the article id, while images and the video are matched
 * directly on their articleId column. Each relation runs as a separate query, so DAO methods returning this type
 * should run in a transaction.
 */
data class ArticleAndMultimedia(
    @Embedded val article: ArticleHead,

    @Relation(
        entity = MainSection::class,
        parentColumn = "id",
        entityColumn = "path",
        associateBy = Junction(
            value = MainSectionArticleCrossRef::class,
            parentColumn = "id",
            entityColumn = "path"
        )
    )
    val mainSection: MainSectionAndThemes?,
    @Relation(
        entity = Image::class,
        parentColumn = "id",
        entityColumn = "articleId"
    )
    val images: List<ImageAndDimensions>,
    @Relation(
        parentColumn = "id",
        entityColumn = "articleId"
    )
    val video: Video?,

    @Relation(
        entity = Source::class,
        parentColumn = "id",
        entityColumn = "uuid",
        associateBy = Junction(
            value = SourceArticleCrossRef::class,
            parentColumn = "id",
            entityColumn = "sourceId"
        )
    )
    val sources: List<SourceAndImage>,
)
