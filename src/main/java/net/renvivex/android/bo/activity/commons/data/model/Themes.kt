/*
 * Plain holder for the night, light and coverage Theme values; it is not a Room entity.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Themes (
    val night: Theme,
    val light: Theme,
    val coverage: Theme
)
