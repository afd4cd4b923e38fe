package net.renvivex.android.bo.activity.commons.data.model

/**
 * Pairs a component with its images and text items; image may be null, while images and textList
 * are never null.
 */
data class ArticleComponentAndRelations(
    val articleComponent: ArticleComponent,
    val image: Image?,

    val images: List<Image>,

    val textList: List<TextListItem>
)
