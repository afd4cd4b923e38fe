/*
 * Shows the privacy settings screen by inflating the privacy preferences XML, with no logic of its
 * own.
 */
package net.renvivex.android.bo.activity.ui.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import net.renvivex.android.bo.activity.R

class SettingsPrivacyFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.privacy_preferences, rootKey)
    }
}
