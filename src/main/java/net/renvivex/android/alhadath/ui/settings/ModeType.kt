/*
 * Defines three mode constants; Default comes first, so its ordinal is zero.
 */
package net.renvivex.android.alhadath.ui.settings

enum class ModeType {
    Default,
    Light,
    Dark
}
