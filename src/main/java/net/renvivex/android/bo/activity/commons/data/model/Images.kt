/*
 * Groups an item's images: one Size per aspect ratio and one string per named use. Every field has
 * a default, so any of them can be left out.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Images(
    val img16x9: Size = Size(),
    val img3x4: Size = Size(),
    val img4x3: Size = Size(),
    val img5x2: Size = Size(),
    val image: String = "",
    val promoImage: String = "",
    val promoTVImage: String = "",
    val promoTVImage2: String = "",
    val image16x9small: String = "",
    val image16x9medium: String = "",
    val iphoneBanner: String = "",
    val androidTVImage: String = "",
)
