/*
 * Launches IntroActivity and, after settling, checks what it leaves behind: notification channels,
 * the default night mode, preference flags, stored sections and a started MainActivity while the
 * intro finishes. The second test pauses and stops the intro before its end, then brings it back,
 * and shows the hand-off to MainActivity still happens.
 */
package net.renvivex.android.bo.activity.ui.landingpage

import android.app.NotificationManager
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The View UI's splash: channels, night mode from the preferences, the sections refreshed, the intro's end opens MainActivity. */
class IntroActivityTest : ViewUiTest() {

    @Test
    fun introCreatesChannelsSetsNightModeRefreshesSectionsThenOpensMain() {
        val intro = Host.launch(Intent(app, IntroActivity::class.java)).get()
        Host.settle(3000)
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }
        // The list of channel ids is the failure message, so a missing id shows which channels
        // were created instead.
        assertTrue(channels.toString(), channels.containsAll(listOf("breaking_news", "33")))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // After a first run analytics is on, and the flag under KEY_FIRST_RUN is cleared.
        assertTrue(prefs.getBoolean("google_analytics", false) && !prefs.getBoolean(KEY_FIRST_RUN, true))
        // The refresh must have written at least one section for this edition key into the
        // database.
        val sections = runBlocking { (MainApplication.applicationContext as MainApplication).database.sectionDao().getSections("alhadath").first() }
        assertTrue(sections.isNotEmpty())
        assertEquals(MainActivity::class.java.name, Host.nextStarted()?.component?.className)
        assertTrue(intro.isFinishing)

        // a later start reads the saved theme: dark unless following the system
        prefs.edit().putBoolean("theme", true).commit()
        Host.launch(Intent(app, IntroActivity::class.java))
        // There is no settle here; the mode must already be set when launch returns.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun introLeftAndReturnedToBeforeItsEndStillOpensMain() {
        val intro = Host.launch(Intent(app, IntroActivity::class.java))
        // Leaves the screen before its intro ends and returns through the full lifecycle back to
        // resumed.
        intro.pause().stop()
        intro.restart().start().resume()
        Host.settle(3000)
        assertEquals(MainActivity::class.java.name, Host.nextStarted()?.component?.className)
    }
}
