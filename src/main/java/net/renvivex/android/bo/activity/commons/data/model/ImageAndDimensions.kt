package net.renvivex.android.bo.activity.commons.data.model

/**
 * Equality and hashCode compare the image and every dimension in order.
 */
data class ImageAndDimensions(
    val image: Image,
    val dimensions: List<Dimension>,
)
