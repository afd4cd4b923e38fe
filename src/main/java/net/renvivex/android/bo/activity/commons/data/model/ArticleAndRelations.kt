package net.renvivex.android.bo.activity.commons.data.model

import java.io.Serializable

/**
 * Serialization walks every nested type here, so each must be Serializable or writing throws
 * NotSerializableException.
 */
data class ArticleAndRelations (
    val article: Article,

    val mainSection: MainSectionAndThemes?,

    val imagesAndDimensions: List<ImageAndDimensions>,

    val videoAndImage: VideoAndImage?,

    val sourcesAndImage: List<SourceAndImage>,

    val locations: List<Location>,

    val tags: List<Tag>,

    val articleComponentsAndRelations: List<ArticleComponentAndRelations>,

    val articleAudio: Audio?
) : Serializable
