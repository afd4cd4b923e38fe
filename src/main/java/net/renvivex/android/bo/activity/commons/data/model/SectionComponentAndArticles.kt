package net.renvivex.android.bo.activity.commons.data.model

/**
 * The article list here is non-null, unlike the component's own nullable articles field.
 */
data class SectionComponentAndArticles(
    val sectionComponent: SectionComponent,
    val articles: List<ArticleAndMultimedia>
)
