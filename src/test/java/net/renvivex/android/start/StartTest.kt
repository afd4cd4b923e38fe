package net.renvivex.android.start

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.drawToBitmap
import androidx.preference.PreferenceManager
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.ComposeUiTest
import net.renvivex.android.alhadath.ui.landingpage.IntroActivity
import net.renvivex.android.alhadath.ui.landingpage.MainActivity
import net.renvivex.android.alhadath.ui.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start as the README runs it: the launcher, on a first run, is the onboarding (the notification
 * opt-in, the theme, the privacy link); its last page opens home, which shows the stub's sections in
 * its tabs and the first section's cards; a later start skips the onboarding.
 */
class StartTest : ComposeUiTest() {

    @Test
    fun firstRunOnboardingSetsTheOptInAndThemeOpensThePrivacyLinkThenHomeWithTheSectionsAndALaterStartSkipsIt() {
        val screens = Host.run(Host.launcherIntent())
        assertEquals(listOf(OnBoardingActivity::class.java.name), screens.map { it.first })
        val onboarding = Host.launch(Host.launcherIntent()).get()
        Host.settle()
        Host.tap(onboarding, index = -1)
        // the notification opt-in (both switches on): the two channels (the breaking topic's flag is
        // written when FCM answers, which needs Play services)
        Host.tap(onboarding, index = -1)
        val app = onboarding.application
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }
        assertTrue(channels.toString(), channels.containsAll(listOf(app.getString(R.string.breaking_news_channel_id), app.getString(R.string.clevertap_channel_id))))
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        Host.tap(onboarding, index = -1)
        // the theme choice: dark is saved and the screen recolours
        val before = luminance(onboarding)
        Host.tap(onboarding, "dark")
        assertEquals("Dark", prefs.getString("APP_MODE_THEME", null))
        assertTrue(luminance(onboarding) < before)
        Host.tap(onboarding, index = -1)
        // the privacy link opens the browser
        val link = Host.nodes(onboarding, merged = false).first { it.config.getOrNull(SemanticsProperties.TestTag) == "content" }
        val layout = mutableListOf<TextLayoutResult>().also { link.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.first()
        val box = layout.getBoundingBox(layout.layoutInput.text.length - 2)
        Host.touch(onboarding, link.positionInWindow.x + box.center.x, link.positionInWindow.y + box.center.y)
        val browser = Host.nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser?.action)
        assertEquals("https://www.onboarding-news.example/tools/privacy-policy", browser?.dataString)
        Host.tap(onboarding, index = -1)
        val home = Host.openStarted(MainActivity::class.java)
        // The tabs are the news sections (view type "section"), each followed by its sub-sections;
        // video, breaking and be-presenter are not tabs.
        val sections = Host.stubSectionTitles("section")
        assertEquals(sections, Host.texts(home, "TabRow").filter { it in Host.stubSectionTitles() })
        assertTrue(Host.stubCardTitles(sections.first()).first() in Host.texts(home, "Section0"))

        // a later start skips the onboarding: on to the splash
        val later = Host.launch(Host.launcherIntent()).get()
        assertEquals(IntroActivity::class.java.name, Host.nextStarted()?.component?.className)
        assertTrue(later.isFinishing)
    }

    /** The mean brightness (0..1) of what [activity] shows. */
    private fun luminance(activity: Activity): Double {
        val bitmap = activity.window.decorView.drawToBitmap()
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return pixels.map { (Color.red(it) + Color.green(it) + Color.blue(it)) / 765.0 }.average()
    }
}
