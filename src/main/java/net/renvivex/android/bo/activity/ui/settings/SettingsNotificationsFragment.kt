/*
 * Shows the notifications preference screen and listens to its shared preferences only while
 * resumed, registering itself in onResume and unregistering in onPause so no callbacks arrive
 * while the screen is paused.
 */
package net.renvivex.android.bo.activity.ui.settings

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.util.DeviceUtils

class SettingsNotificationsFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Only changes to this key are handled; all other keys are ignored.
     */
    val KEY_PREF_ENABLE_NOTIFICATIONS = "enable_notifications"

    override fun onResume() {
        super.onResume()
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.notifications_preferences, rootKey)

    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == KEY_PREF_ENABLE_NOTIFICATIONS) {
            // The Play services check needs the hosting activity, so requireActivity throws if the
            // callback arrives while the fragment is detached.
            if (DeviceUtils.hasPlayServices(requireActivity())) {
                sharedPreferences?.getBoolean(key, false)
            }
        }
    }

}
