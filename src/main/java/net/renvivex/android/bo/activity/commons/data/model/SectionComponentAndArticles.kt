/*
 * Loads a stored component with its articles, matching each article's sectionComponentId to the
 * component's uuid.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class SectionComponentAndArticles(
    @Embedded val sectionComponent: SectionComponent,
    @Relation(entity = Article::class, parentColumn = "uuid", entityColumn = "sectionComponentId")
    val articles: List<ArticleAndMultimedia>
)
