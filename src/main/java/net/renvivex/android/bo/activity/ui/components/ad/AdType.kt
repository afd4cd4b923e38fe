/*
 * Ad size kinds; each constant's code string equals its own name.
 */
package net.renvivex.android.bo.activity.ui.components.ad

enum class AdType(val code:String) {
    BANNER("BANNER"),
    LARGE_BANNER("LARGE_BANNER"),
    FULL_BANNER("FULL_BANNER"),
    MEDIUM_RECTANGLE("MEDIUM_RECTANGLE"),
    LEADERBOARD("LEADERBOARD");
}
