/*
 * Loads a stored component with its articles, programs, themes and child components, each matched
 * by the child's sectionComponentId to this uuid.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Child components come back with their articles only, so loading stops one level down, and
 * sectionId plays no part in the match.
 */
data class SectionComponentAndRelations(
    @Embedded val sectionComponent: SectionComponent,
    @Relation(entity = Article::class, parentColumn = "uuid", entityColumn = "sectionComponentId")
    val articles: List<ArticleAndMultimedia>,
    @Relation(entity = Program::class, parentColumn = "uuid", entityColumn = "sectionComponentId")
    val programs: List<ProgramAndImage>,
    @Relation(entity = SectionComponent::class, parentColumn = "uuid", entityColumn = "sectionComponentId")
    val subComponents: List<SectionComponentAndArticles>,
    @Relation(parentColumn = "uuid", entityColumn = "sectionComponentId")
    val themes: List<Theme>
)
