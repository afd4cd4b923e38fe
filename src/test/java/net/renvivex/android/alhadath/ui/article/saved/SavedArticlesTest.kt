/*
 * Drives the home screen's saved tab through Host. Articles are saved outside the UI through the
 * application's repositories, and the outcome is read back as texts, test tags and window pixels.
 * save() fills the repositories, findCompose() finds the Compose root, and badged() searches that
 * root's semantics for the tab icon before sampling its pixels. The single test depends on its
 * order: the badge is checked on another tab, cleared by visiting the saved tab, and the rows are
 * then opened and edited before the tablet pass reuses the remaining saved article.
 */
package net.renvivex.android.alhadath.ui.article.saved

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.alhadath.ui.ComposeUiTest
import net.renvivex.android.alhadath.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Home's saved tab: the empty state, the badge when the count grows, the saved rows (phone, tablet), open, share, unsave. */
class SavedArticlesTest : ComposeUiTest() {

    /**
     * A getter, so each use fetches the current application context; the cast throws if the test
     * application is not a MainApplication.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>() as MainApplication

    /** Saves the article [uuid] as the app does: the article is stored, then marked saved. */
    private fun save(uuid: String) = runBlocking {
        app.articleRepository.getArticleAndRelationsByUuidStore("alhadath").fresh(uuid)
        app.savedArticleRepository.insertSavedArticle(uuid)
        // Gives the UI time to collect the repository change before the caller checks the badge or
        // the list.
        Host.settle(500)
    }

    /** Whether the saved tab's icon wears the red dot (0xFFFF3333) of newly saved articles. */
    private fun badged(home: Activity): Boolean {
        val root = home.window.decorView
        // Unmerged semantics, so the tab item's own content description is matched; first() throws
        // when no description contains the saved tab's label.
        val item = findCompose(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { "المحفوظات" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow
        val bitmap = root.drawToBitmap()
        // Window bounds line up with the decor view's bitmap, so every pixel inside the item is
        // tested, and a single exact colour match is enough.
        return (item.left.toInt() until item.right.toInt()).any { x ->
            (item.top.toInt() until item.bottom.toInt()).any { y -> bitmap.getPixel(x, y) == 0xFFFF3333.toInt() }
        }
    }

    /**
     * Depth-first over the view tree, returning the first ViewRootForTest found, or null when no
     * descendant is one.
     */
    private fun findCompose(view: android.view.View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun savedTabListsOpensSharesAndUnsavesWithTheBadgeAndEmptyState() {
        val home = homeTab("المحفوظات")
        // With nothing saved yet, the saved tab shows its empty-state message.
        assertTrue(Host.texts(home, "SavedArticlesUi").any { it.startsWith("لا توجد مقالات محفوظة") })

        // Leaves the saved tab first, because the badge is expected only while another tab shows;
        // it clears once the saved tab is visited again.
        Host.tap(home, "الرئيسية")
        Host.settle()
        assertFalse(badged(home))
        save("a1001")
        save("a1004")
        Host.settle()
        assertTrue(badged(home))

        Host.tap(home, "المحفوظات")
        Host.settle()
        Host.show(home, "SavedTab")
        assertFalse(badged(home))
        // The expected order comes from the repository's own flow, not from the order of the save
        // calls.
        val titles = runBlocking { app.savedArticleRepository.getSavedArticles().first().map { it.article.title } }
        // Filtering the screen texts down to the titles keeps their on-screen order, so this
        // checks both which rows show and in what order.
        assertEquals(titles, Host.texts(home, "SavedArticlesUi").filter { it in titles })

        Host.tapTag(home, "SavedArticleView", 0)
        val opened = Host.nextStarted()!!
        assertEquals(ArticleDetailActivity::class.java.name, opened.component?.className)
        // Row 0 carries a1004, the second article saved, so that save comes first in the list.
        assertEquals("a1004", opened.getStringExtra("ARTICLE_UUID_KEY"))

        // The first row's options: share must start a chooser, and the save entry on the same row
        // then unsaves it.
        Host.tapTag(home, "IconButton", 0)
        Host.tap(home, "مشاركة")
        assertEquals(Intent.ACTION_CHOOSER, Host.nextStarted()!!.action)
        Host.tapTag(home, "IconButton", 0)
        Host.tap(home, "حفظ المقال")
        Host.settle()
        // Only titles[1] remains, so the unsaved row was the first one.
        assertEquals(listOf(titles[1]), Host.texts(home, "SavedArticlesUi").filter { it in titles })

        // a tablet lists the saved articles in its wide rows
        RuntimeEnvironment.setQualifiers("w900dp-h1280dp-xhdpi")
        // A fresh home for the tablet qualifiers set above; the saved data from this test
        // persists, so the single remaining row should show in the wide layout.
        val tablet = homeTab("المحفوظات")
        Host.show(tablet, "SavedTabTablet")
        assertTrue(titles[1] in Host.texts(tablet, "SavedArticleViewTablet"))
    }
}
