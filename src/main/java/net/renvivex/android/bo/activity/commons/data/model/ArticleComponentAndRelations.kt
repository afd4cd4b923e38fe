/*
 * Lets Room load an ArticleComponent together with the Image and TextListItem rows whose
 * articleComponentId matches its id.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * image and images read the same Image rows; image is null when none match.
 */
data class ArticleComponentAndRelations(
    @Embedded val articleComponent: ArticleComponent,
    @Relation(parentColumn = "id", entityColumn = "articleComponentId")
    val image: Image?,

    @Relation(parentColumn = "id", entityColumn = "articleComponentId")
    val images: List<Image>,

    @Relation(parentColumn = "id", entityColumn = "articleComponentId")
    val textList: List<TextListItem>
)
