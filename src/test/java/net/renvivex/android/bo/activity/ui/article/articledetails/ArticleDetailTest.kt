/*
 * Drives ArticleDetailActivity through the ViewUiTest harness and the Host helper, which starts
 * screens, waits with settle, reads shown texts and hands over the next started intent. The first
 * test opens one article by uuid, saves and shares it from the bottom bar, then reaches other
 * articles by web address and by a resolved app link. The second turns analytics on before opening
 * an article, then checks that an unknown uuid still leaves the spinner hidden. Saving is checked
 * in the application's saved-article repository, so the check reads the same MainApplication
 * instance the activity writes to.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.ui.ViewUi
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Article detail by uuid, by url and from an app link: body, related, more on this story, editors' choice; save and share. */
class ArticleDetailTest : ViewUiTest() {

    @Test
    fun articleByUuidUrlAndAppLinkWithSaveAndShare() {
        // millis gives the screen five seconds to load the article and its related lists before
        // its texts are read. If a listed string is missing, the failure message is that string
        // itself.
        val byUuid = start(ArticleDetailActivity::class.java, "article_uuid" to "a1001", millis = 5000)
        val texts = Host.texts(byUuid)
        for (shown in listOf("جولة جديدة من محادثات وقف إطلاق النار في القاهرة", // title
                "انطلقت في القاهرة اليوم جولة جديدة من المحادثات بمشاركة وفود من عدة دول.", "ملفات عالقة", // body text, inline title
                "نحن أقرب من أي وقت مضى إلى اتفاق", "انسحاب تدريجي", // quote, bullet
                "مجلس الأمن يناقش مشروع قرار بشأن المساعدات الإنسانية", // also read / related
                "اختيارات المحرر")) assertTrue(shown, shown in texts)
        assertEquals(View.VISIBLE, byUuid.findViewById<View>(R.id.explore_more_recyclerview)!!.visibility) // more on this story

        val bar = byUuid.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_bar)!!
        // Setting selectedItemId acts as a tap on the bar item; settle lets the save reach the
        // repository before its flow is read.
        bar.selectedItemId = R.id.action_save
        Host.settle(1000)
        val saved = runBlocking { (MainApplication.applicationContext as MainApplication).savedArticleRepository.getSavedArticles().first() }
        // The saved list must be exactly this one article, so any other saved article would fail
        // this check.
        assertEquals(listOf("a1001"), saved.map { it.article.uuid })
        bar.selectedItemId = R.id.action_share
        // Sharing starts a chooser, and the shared intent travels inside it as EXTRA_INTENT; its
        // text must be a web address.
        val share = Host.nextStarted()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("http"))

        val byUrl = start(ArticleDetailActivity::class.java, "article_uri" to "https://www.alhadath.example/ar/news/politics/a1002", millis = 5000)
        assertTrue("صورة متداولة للجلسة تعود إلى عام سابق." in Host.texts(byUrl)) // fact check

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.alhadath.example/ar/news/world/a1005"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        // Resolving the link inside the app's own package checks that the manifest routes this
        // address to the detail screen. The resolved class name is then used to launch it.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(ArticleDetailActivity::class.java.name, target)
        val fromLink = Host.launch(link.setClassName(app, target)).get()
        Host.settle(5000)
        assertTrue("زلزال بقوة 5.8 درجات يضرب جنوب تركيا" in Host.show(fromLink, "Article-applink"))
    }

    @Test
    fun anArticleOpensWithAnalyticsOnAndAFailedOneStopsItsSpinner() {
        // commit, not apply, so the preference is written before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("google_analytics", true).commit()
        // crashes collects the throwables raised while the block runs; an empty list afterwards
        // means opening with analytics on threw nothing.
        val crashes = ViewUi.crashes {
            val article = start(ArticleDetailActivity::class.java, "article_uuid" to "a1001", millis = 5000)
            assertTrue("جولة جديدة من محادثات وقف إطلاق النار في القاهرة" in Host.texts(article))
        }
        assertEquals(listOf<Throwable>(), crashes)

        // No article exists for a9999, so the load fails; the progress bar must still end up
        // hidden.
        val missing = start(ArticleDetailActivity::class.java, "article_uuid" to "a9999", millis = 5000)
        assertEquals(View.GONE, missing.findViewById<View>(R.id.article_progress_bar)!!.visibility)
    }
}
