package net.renvivex.android.alhadath.ui.settings

import androidx.navigation.NavOptionsBuilder
import net.renvivex.android.alhadath.ui.landingpage.SettingsOptionsRoute

private object SettingsScreenPhoneFirstNavigate : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Pops entries above SettingsMain but keeps SettingsMain itself, so repeated switching
        // never piles up back-stack entries.
        navigate.popUpTo(SettingsOptionsRoute.SettingsMain.route) {
            // Save the state of the popped destinations
            saveState = true
        }
        navigate.launchSingleTop = true
        // Restore state when reselecting a previously selected item
        navigate.restoreState = true
    }
}
