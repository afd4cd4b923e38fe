/*
 * Shows the header preference screen and reacts to its switches while the fragment is resumed. A
 * shared-preference listener, registered in onResume and removed in onPause, maps the two theme
 * switches to AppCompat night mode and subscribes or unsubscribes the breaking-news FCM topic. It
 * also toggles Firebase analytics collection and CleverTap opt-out. When google_analytics is
 * stored as true, theme, breaking and CleverTap changes resend all three values as user properties
 * through AnalyticsUtils. The changed value comes from the switch and the other two from stored
 * preferences. onResume also logs a settings screen view when analytics is enabled.
 */
package net.renvivex.android.bo.activity.ui.settings

import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.util.AnalyticsUtils
import timber.log.Timber

/**
 * FCM topic name shared by the subscribe and unsubscribe calls, so both act on the same topic.
 */
const val breakingTopic = "breakingandroid"

/**
 * Public top-level keys; they must match keys in header_preferences, because the listener resolves
 * them with findPreference and non-null assertions.
 */
const val prefKeyTheme = "theme"
const val prefKeySystemTheme = "system_theme"
const val prefKeyBreaking = "breaking"

class SettingsHeaderFragment : PreferenceFragmentCompat() {

    /**
     * Keys handled only by this fragment's listener.
     */
    private val prefKeyGoogleAnalytics = "google_analytics"
    private val prefKeyBitmovinAnalytics = "bitmovin_analytics"
    private val prefKeyClevertap = "clevertap"

    /**
     * Appended after "/" and the app_lang string to build the screen-view path in onResume.
     */
    private val settingsPostfix = "/settings/"
    /**
     * Values sent to AnalyticsUtils.setUserProperty: on/off for the breaking and CleverTap
     * switches, light/dark for the theme.
     */
    private val stateOn = "on"
    private val stateOff = "off"
    private val themeLight = "light"
    private val themeDark = "dark"

    /**
     * Kept in a property so the same instance is registered in onResume and unregistered in
     * onPause; the changed key arrives as s, and keys matching no branch are ignored.
     */
    val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { preferences, s ->
            val isGoogleAnalyticsEnabled = preferences.getBoolean(prefKeyGoogleAnalytics, false)
            // System-theme switch on means follow the system, with no user property sent; off
            // falls back to the theme switch. For example, system off and theme checked gives
            // MODE_NIGHT_YES and the property "dark".
            if (s == prefKeySystemTheme) {
                // The !! and the cast throw if the key is missing from the inflated hierarchy or
                // is not a SwitchPreferenceCompat; the same holds for every lookup below.
                if ((findPreference<Preference>(s)!! as SwitchPreferenceCompat).isChecked) {
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    )
                } else if ((findPreference<Preference>(prefKeyTheme)!! as SwitchPreferenceCompat).isChecked) {
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_YES
                    )
                    if (isGoogleAnalyticsEnabled) {
                        // The other two properties are read from stored preferences, and a missing
                        // key counts as off.
                        val breakingpreference =
                            if (preferences.getBoolean(prefKeyBreaking, false)) stateOn else stateOff
                        val clevertappreference =
                            if (preferences.getBoolean(prefKeyClevertap, false)) stateOn else stateOff
                        AnalyticsUtils.setUserProperty(
                            requireContext(), themeDark, breakingpreference, clevertappreference
                        )
                    }
                } else {
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_NO
                    )
                    if (isGoogleAnalyticsEnabled) {
                        val breakingpreference =
                            if (preferences.getBoolean(prefKeyBreaking, false)) stateOn else stateOff
                        val clevertappreference =
                            if (preferences.getBoolean(prefKeyClevertap, false)) stateOn else stateOff
                        AnalyticsUtils.setUserProperty(
                            requireContext(), themeLight, breakingpreference, clevertappreference
                        )
                    }
                }
            } else if (s == prefKeyTheme) {
                // The theme switch only takes effect while system theme is off; otherwise the
                // stored value changes but night mode and analytics are left alone.
                if (!(findPreference<Preference>(prefKeySystemTheme)!! as SwitchPreferenceCompat).isChecked) {
                    if ((findPreference<Preference>(s)!! as SwitchPreferenceCompat).isChecked) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        if (isGoogleAnalyticsEnabled) {
                            val breakingpreference =
                                if (preferences.getBoolean(prefKeyBreaking, false)) stateOn else stateOff
                            val clevertappreference =
                                if (preferences.getBoolean(prefKeyClevertap, false)) stateOn else stateOff
                            AnalyticsUtils.setUserProperty(
                                requireContext(),
                                themeDark,
                                breakingpreference,
                                clevertappreference
                            )
                        }
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        if (isGoogleAnalyticsEnabled) {
                            val breakingpreference =
                                if (preferences.getBoolean(prefKeyBreaking, false)) stateOn else stateOff
                            val clevertappreference =
                                if (preferences.getBoolean(prefKeyClevertap, false)) stateOn else stateOff
                            AnalyticsUtils.setUserProperty(
                                requireContext(),
                                themeLight,
                                breakingpreference,
                                clevertappreference
                            )
                        }
                    }
                }
            } else if (s == prefKeyBreaking) {
                // Breaking switch on subscribes to the topic and off unsubscribes, then reports
                // the new state as stateOn or stateOff.
                if ((findPreference<Preference>(s)!! as SwitchPreferenceCompat).isChecked) {
                    // The outcome is only logged; the switch state does not depend on whether the
                    // subscription succeeded.
                    FirebaseMessaging.getInstance().subscribeToTopic(breakingTopic)
                        .addOnCompleteListener { task ->
                            var msg = "fcm subscribed"
                            if (!task.isSuccessful) {
                                msg = "fcm subscription failed"
                            }
                            Timber.d("fcm subscription status: %s", msg)
                        }
                    if (isGoogleAnalyticsEnabled) {
                        // The theme property comes from the theme switch alone, so it reports dark
                        // or light even while the system-theme switch is on.
                        val themepreference =
                            if (preferences.getBoolean(prefKeyTheme, false)) themeDark else themeLight
                        val clevertappreference =
                            if (preferences.getBoolean(prefKeyClevertap, false)) stateOn else stateOff
                        AnalyticsUtils.setUserProperty(
                            requireContext(), themepreference, stateOn, clevertappreference
                        )
                    }
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(breakingTopic)
                    if (isGoogleAnalyticsEnabled) {
                        val themepreference =
                            if (preferences.getBoolean(prefKeyTheme, false)) themeDark else themeLight
                        val clevertappreference =
                            if (preferences.getBoolean(prefKeyClevertap, false)) stateOn else stateOff
                        AnalyticsUtils.setUserProperty(
                            requireContext(), themepreference, stateOff, clevertappreference
                        )
                    }
                }
            } else if (s == prefKeyGoogleAnalytics) {
                // Collection is toggled on the instance obtained from the application context, so
                // the setting is not tied to this fragment's lifecycle.
                if ((findPreference<Preference>(s)!! as SwitchPreferenceCompat).isChecked) {
                    FirebaseAnalytics.getInstance(MainApplication.getApplicationContext())
                        .setAnalyticsCollectionEnabled(true)
                } else {
                    FirebaseAnalytics.getInstance(MainApplication.getApplicationContext())
                        .setAnalyticsCollectionEnabled(false)
                }
            } else if (s == prefKeyBitmovinAnalytics) {
                if ((findPreference<Preference>(s)!! as SwitchPreferenceCompat).isChecked) {
                } else {
                }
            } else if (s == prefKeyClevertap) {
                // getDefaultInstance can return null; the safe calls below then skip the opt-out
                // change, while channel creation still runs.
                val mCleverTapAPI =
                    CleverTapAPI.getDefaultInstance(MainApplication.getApplicationContext())
                if ((findPreference<Preference>(s)!! as SwitchPreferenceCompat).isChecked) {
                    mCleverTapAPI?.setOptOut(false)
                    // Opting in also registers a notification channel with maximum importance,
                    // whose name and description come from string resources.
                    CleverTapAPI.createNotificationChannel(
                        MainApplication.getApplicationContext(),
                        "33",
                        requireContext().resources.getString(R.string.personalized_notifications),
                        requireContext().resources.getString(R.string.pref_personalized_notifications),
                        NotificationManager.IMPORTANCE_MAX,
                        true
                    )
                    if (isGoogleAnalyticsEnabled) {
                        val themepreference =
                            if (preferences.getBoolean(prefKeyTheme, false)) themeDark else themeLight
                        val breakingpreference =
                            if (preferences.getBoolean(prefKeyBreaking, false)) stateOn else stateOff
                        AnalyticsUtils.setUserProperty(
                            requireContext(), themepreference, breakingpreference, stateOn
                        )
                    }
                } else {
                    // Opting out here leaves the notification channel created on opt-in in place.
                    mCleverTapAPI?.setOptOut(true)
                    if (isGoogleAnalyticsEnabled) {
                        val themepreference =
                            if (preferences.getBoolean(prefKeyTheme, false)) themeDark else themeLight
                        val breakingpreference =
                            if (preferences.getBoolean(prefKeyBreaking, false)) stateOn else stateOff
                        AnalyticsUtils.setUserProperty(
                            requireContext(), themepreference, breakingpreference, stateOff
                        )
                    }
                }
            }
        }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.header_preferences, rootKey)
    }

    override fun onResume() {
        super.onResume()
        // Registered before the visibility check, so the early return still leaves a registration
        // that onPause removes.
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(listener)
        // Reads the default shared preferences to decide whether a screen view may be logged.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        if (sharedPreferences.getBoolean(prefKeyGoogleAnalytics, false)) {
            // No screen view is logged while the fragment is not visible, for example when it is
            // hidden.
            if (!isVisible) {
                return
            }
            // The path is "/" + app_lang + "/settings/"; an app_lang of "en" gives
            // "/en/settings/". The remaining arguments are empty strings, nulls and false.
            AnalyticsUtils.pushScreenViewEvent(
                requireContext(),
                requireContext().resources.getString(R.string.app_lang),
                "${'/'}${resources.getString(R.string.app_lang)}$settingsPostfix",
                "",
                "",
                "",
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                false
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, preference changes trigger no night-mode, topic or tracker updates from
        // this fragment.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(listener)
    }

}
