/*
 * Room query result pairing one image with every Dimension row whose imageId equals that image's
 * id.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class ImageAndDimensions(
    @Embedded val image: Image,
    @Relation(parentColumn = "id", entityColumn = "imageId")
    val dimensions: List<Dimension>,
)
