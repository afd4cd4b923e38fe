package net.renvivex.android.alhadath.ui.settings

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.ComposeUiTest
import net.renvivex.android.alhadath.ui.breaking.BreakingNewsActivity
import net.renvivex.android.alhadath.ui.landingpage.MainActivity
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.joda.time.DateTime

/** The settings tab of home (phone: a list with pages; tablet: the list beside the chosen pane). */
class SettingsTest : ComposeUiTest() {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val channels get() = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }

    private fun dark(activity: Activity): Boolean {
        val bitmap = activity.window.decorView.drawToBitmap()
        return Color.luminance(bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)) < 0.5f
    }

    /** The activities started since the last call, first first. */
    private fun started(): List<Intent> = generateSequence { Host.nextStarted() }.toList().reversed()

    private fun settingsTab(): Activity {
        val home = Host.launch(Intent(app, MainActivity::class.java)).get()
        Host.settle()
        Host.tap(home, app.getString(R.string.title_settings))
        Host.settleUntil { "4.1.12" in Host.texts(home) }
        Host.settle()
        return home
    }

    /**
     * Theme: dark recolours every open screen and is kept for the next one; default follows the
     * system. The system notification row, privacy and terms open their screens; the footer shows
     * the year and the version. The breaking switch creates its channel; the personalized switch creates and removes its channel.
     */
    @Test
    fun phoneSettings() {
        val breaking = Host.launch(Intent(app, BreakingNewsActivity::class.java)).get()
        Host.settle()
        val home = settingsTab()
        val texts = Host.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.privacy_policy_content, DateTime().year), "4.1.12")))
        assertFalse(dark(home) || dark(breaking))

        Host.tap(home, app.getString(R.string.app_ui_mode))
        Host.tap(home, "dark")
        assertTrue(dark(home) && dark(breaking))
        assertTrue(dark(Host.launch(Intent(app, BreakingNewsActivity::class.java)).get().also { Host.settle() }))
        Host.tapTag(home, "modeCheck")
        assertFalse(dark(home) || dark(breaking))
        (home as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Host.settle()

        started()
        Host.tap(home, app.getString(R.string.allow_notifications))
        val system = started().single()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.action)
        assertEquals(app.packageName, system.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        Host.settle() // (the user comes back)
        Host.tapTag(home, "SettingsOptions.Privacy") // (the privacy message's text names it too)
        Host.settle()
        Host.tap(home, app.getString(R.string.txt_using_ins))
        Host.settle()
        assertEquals(listOf("https://www.site.example/tools/privacy-policy", "https://www.site.example/tools/terms-of-use"),
            started().map { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString })

        Host.tap(home, app.getString(R.string.notifications_header), -1)
        assertTrue(channels.isEmpty())
        Host.tapTag(home, app.getString(R.string.pref_breaking_news))
        assertEquals(listOf(app.getString(R.string.breaking_news_channel_id)), channels)
        Host.tapTag(home, app.getString(R.string.pref_breaking_news))
        Host.tapTag(home, app.getString(R.string.pref_personalized_notifications))
        assertTrue(app.getString(R.string.clevertap_channel_id) in channels)
        Host.tapTag(home, app.getString(R.string.pref_personalized_notifications))
        assertFalse(app.getString(R.string.clevertap_channel_id) in channels)
        Host.show(home, "SettingsNotifications")
    }

    /** The tablet form: the chosen page opens beside the list, which stays; a link opens once. */
    @Test
    @Config(qualifiers = "w1024dp-h1366dp-xhdpi")
    fun tabletSettings() {
        val home = settingsTab()
        Host.tap(home, app.getString(R.string.app_ui_mode))
        Host.tap(home, "dark")
        assertTrue(dark(home))
        assertTrue(app.getString(R.string.txt_dark) in Host.texts(home, "settingsComponents"))
        assertTrue("4.1.12" in Host.texts(home, "SettingsScreen"))
        Host.tap(home, app.getString(R.string.notifications_header), -1)
        assertEquals(listOf(app.getString(R.string.notifications_header), app.getString(R.string.pref_breaking_news),
            app.getString(R.string.pref_personalized_notifications)), Host.texts(home, "settingsComponents"))
        started()
        Host.tapTag(home, "SettingsOptions.Privacy")
        Host.settle()
        assertEquals(listOf("https://www.site.example/tools/privacy-policy"), started().map { it.dataString })
    }
}
