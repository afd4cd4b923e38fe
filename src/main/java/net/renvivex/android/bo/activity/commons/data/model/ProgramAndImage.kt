package net.renvivex.android.bo.activity.commons.data.model

/**
 * Pairs a program with image dimensions held apart from program.image, which may be null.
 */
data class ProgramAndImage(
    val program: Program,
    val image: ImageAndDimensions,
)
