package net.renvivex.android.alhadath.ui.landingpage

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.alhadath.ui.ComposeUiTest
import net.renvivex.android.alhadath.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Compose app's splash (IntroActivity): the intro clip to its end, the first-run preferences and
 * night mode, the sections refreshed, then home; a later start follows the saved theme; a push with
 * an article link opens that article.
 */
class SplashTest : ComposeUiTest() {

    @Test
    fun introPlaysToItsEndSetsFirstRunPrefsAndNightModeRefreshesSectionsThenOpensHomeAndAPushOpensItsArticle() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val intro = Host.launch(Intent(app, IntroActivity::class.java)).get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertTrue(prefs.getBoolean("google_analytics", false) && !prefs.getBoolean("first_run", true))
        Host.settleScreen(intro)
        Host.show(intro)
        val started = Host.nextStarted()
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        assertTrue(intro.isFinishing)
        val sections = runBlocking { app.database.sectionDao().getSections("alhadath").first() }
        assertTrue(sections.map { it.section.title }.containsAll(Host.stubSectionTitles("section")))

        // a later start follows the theme the app saved (AppViewModel.saveMode)
        prefs.edit().putString("APP_MODE_THEME", "Dark").commit()
        val later = Host.launch(Intent(app, IntroActivity::class.java)).get() as IntroActivity
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // a push whose payload carries an article link (CleverTap hands it to the listener)
        val url = "https://www.alhadath.example/ar/news/2024/01/01/story"
        later.onNotificationClickedPayloadReceived(hashMapOf("wzrk_dl" to url))
        val article = Host.nextStarted()
        assertEquals(ArticleDetailActivity::class.java.name, article?.component?.className)
        assertEquals(url, article?.getStringExtra("ARTICLE_URL"))
    }
}
