/*
 * Holds four size variants as strings, each defaulting to empty.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Size(
    val small: String = "",
    val medium: String = "",
    val large: String = "",
    val xlarge: String = "",
)
