/*
 * Room assembles an Article row and all its related rows in one result, matching the article's id
 * column against each related table. Images, video, components and audio are found through their
 * articleId column. Main section, sources, locations and tags are found through cross-reference
 * tables. For sources, the cross-ref's sourceId is matched to Source.uuid.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import java.io.Serializable

/**
 * Single relations (mainSection, videoAndImage, articleAudio) are null when no row matches, and
 * list relations are empty. Java serialization fails unless every nested value is also
 * Serializable.
 */
data class ArticleAndRelations (
    @Embedded val article: Article,

    @Relation(entity = MainSection::class, parentColumn = "id", entityColumn = "path",
        associateBy = Junction(MainSectionArticleCrossRef::class, parentColumn = "id", entityColumn = "path"))
    val mainSection: MainSectionAndThemes?,

    @Relation(entity = Image::class, parentColumn = "id", entityColumn = "articleId")
    val imagesAndDimensions: List<ImageAndDimensions>,

    @Relation(entity = Video::class, parentColumn = "id", entityColumn = "articleId")
    val videoAndImage: VideoAndImage?,

    @Relation(entity = Source::class, parentColumn = "id", entityColumn = "uuid",
        associateBy = Junction(SourceArticleCrossRef::class, parentColumn = "id", entityColumn = "sourceId"))
    val sourcesAndImage: List<SourceAndImage>,

    @Relation(parentColumn = "id", entityColumn = "name",
        associateBy = Junction(LocationArticleCrossRef::class, parentColumn = "id", entityColumn = "name"))
    val locations: List<Location>,

    @Relation(parentColumn = "id", entityColumn = "title",
        associateBy = Junction(TagArticleCrossRef::class, parentColumn = "id", entityColumn = "title"))
    val tags: List<Tag>,

    @Relation(entity = ArticleComponent::class, parentColumn = "id", entityColumn = "articleId")
    val articleComponentsAndRelations: List<ArticleComponentAndRelations>,

    @Relation(parentColumn = "id", entityColumn = "articleId")
    val articleAudio: Audio?
) : Serializable
