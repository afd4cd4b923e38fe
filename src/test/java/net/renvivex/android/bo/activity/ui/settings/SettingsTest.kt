package net.renvivex.android.bo.activity.ui.settings

import android.app.NotificationManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The settings headers and what each switch does: night mode, the breaking topic, analytics, CleverTap opt-out and channel. */
class SettingsTest : ViewUiTest() {

    @Test
    fun switchesApplyTheirSettings() {
        val settings = start(SettingsActivity::class.java)
        assertTrue(Host.texts(settings).containsAll(listOf(app.getString(R.string.pref_category_appearance),
            app.getString(R.string.pref_category_notifications), app.getString(R.string.pref_category_privacy))))
        val header = settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsHeaderFragment
        fun toggle(key: String) { header.findPreference<SwitchPreferenceCompat>(key)!!.performClick(); Host.settle(300) }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)

        toggle("clevertap")
        assertTrue(prefs.getBoolean("clevertap", false))
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("33"))
        toggle("breaking")
        toggle("google_analytics")
        assertTrue(prefs.getBoolean("breaking", false) && prefs.getBoolean("google_analytics", false))

        // night mode: the theme switch applies once the system theme is off (the screen is then recreated)
        toggle("theme")
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        toggle("system_theme")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
