/*
 * Supplies the argument-free navigation action from the settings screen to the header preferences
 * screen.
 */
package net.renvivex.android.bo.activity.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.renvivex.android.bo.activity.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToSettingsHeaderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsHeaderFragment)
    }
}
