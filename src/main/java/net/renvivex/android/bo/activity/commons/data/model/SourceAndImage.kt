package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Matches the source's uuid to the sourceUuid of its stored image, and is null when nothing
 * matches.
 */
data class SourceAndImage(
    @Embedded val source: Source,
    @Relation(
        entity = Image::class,
        entityColumn = "sourceUuid",
        parentColumn = "uuid",
    )
    val imageAndDimensions: ImageAndDimensions?,
)
