/*
 * Room loads a program together with the image whose programId equals the program's id.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class ProgramAndImage(
    @Embedded val program: Program,
    @Relation(entity = Image::class, parentColumn = "id", entityColumn = "programId")
    val image: ImageAndDimensions,
)
