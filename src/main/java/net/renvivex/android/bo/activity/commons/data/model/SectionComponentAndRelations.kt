package net.renvivex.android.bo.activity.commons.data.model

/**
 * All relation lists are non-null. Sub-components carry only their articles, not nested programs
 * or themes.
 */
data class SectionComponentAndRelations(
    val sectionComponent: SectionComponent,
    val articles: List<ArticleAndMultimedia>,
    val programs: List<ProgramAndImage>,
    val subComponents: List<SectionComponentAndArticles>,
    val themes: List<Theme>
)
