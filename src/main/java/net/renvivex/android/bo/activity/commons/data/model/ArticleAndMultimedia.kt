package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * An article row with its multimedia, loaded by Room. The main section, images and sources are
 * reached through their cross-ref tables from article_head_id, while the video is matched directly
 * on its id column. Each relation runs as a separate query, so DAO methods returning this type
 * should run in a transaction.
 */
data class ArticleAndMultimedia(
    @Embedded val article: ArticleHead,

    @Relation(
        parentColumn = "article_head_id",
        entityColumn = "main_section_id",
        associateBy = Junction(
            value = MainSectionArticleCrossRef::class,
            parentColumn = "id",
            entityColumn = "id"
        )
    )
    val mainSection: MainSectionAndThemes?,
    @Relation(
        parentColumn = "article_head_id",
        entityColumn = "image_id",
        associateBy = Junction(
            value = ImageArticleCrossRef::class,
            parentColumn = "id",
            entityColumn = "id"
        )
    )
    val images: List<ImageAndDimensions>,
    @Relation(
        parentColumn = "article_head_id",
        entityColumn = "id"
    )
    val video: Video?,

    @Relation(
        parentColumn = "article_head_id",
        entityColumn = "source_id",
        associateBy = Junction(
            value = SourceArticleCrossRef::class,
            parentColumn = "id",
            entityColumn = "id"
        )
    )
    val sources: List<SourceAndImage>,
)
