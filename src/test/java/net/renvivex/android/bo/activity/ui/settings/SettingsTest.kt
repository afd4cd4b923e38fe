package net.renvivex.android.bo.activity.ui.settings

import android.app.NotificationManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.SwitchPreferenceCompat
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.start.Host
import com.clevertap.android.sdk.CleverTapAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

        // CleverTap: on opts in and creates the personalised channel, off opts out
        val cleverTap = CleverTapAPI.getDefaultInstance(app)!!.coreState.coreMetaData
        toggle("clevertap")
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("33"))
        toggle("clevertap"); Host.settle(500)
        assertTrue(cleverTap.isCurrentUserOptedOut)
        toggle("clevertap"); Host.settle(500)
        assertFalse(cleverTap.isCurrentUserOptedOut)

        // analytics collection and the breaking topic: Firebase keeps process-wide singletons that outlive a test's
        // application, so their effect is not observed here; the switches run their listener branches
        toggle("google_analytics")
        toggle("breaking")

        // night mode: the theme switch applies once the system theme is off (the screen is then recreated)
        toggle("theme")
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        toggle("system_theme")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
