/*
 * Defines the bottom navigation entries, each pairing a title string resource and an icon drawable
 * with the route string for its screen.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.annotation.StringRes
import net.renvivex.android.alhadath.R

/**
 * Being sealed, the four objects below are its only subtypes, so a when over BottomNavItem can be
 * exhaustive.
 */
sealed class BottomNavItem(
    @StringRes val resourceId: Int,
    var icon: Int,
    var screen_route: String
) {
    object HomeItem : BottomNavItem(R.string.title_home, R.drawable.icons_home, "home")
    object SearchItem : BottomNavItem(R.string.title_search, R.drawable.icons_search, "search")
    object SavedItem : BottomNavItem(R.string.title_saved, R.drawable.icons_save, "savedArticles")
    object SettingsItem :
        BottomNavItem(R.string.title_settings, R.drawable.icons_settings, "settings")
}
