/*
 * Drives MainActivity, and the activities it starts, against the stub API. Outcomes are checked
 * three ways: semantics texts and test tags, pixels of the drawn window, and direct SQL against
 * the app's Room database. The helpers build on each other. scrollTo rests on scrollUntil, which
 * alternates between reading texts and tags and calling scrollToIndex on the first scrollable list
 * that is not the pager. within() walks up the parents to scope a node to a tagged container.
 * home() stores the privacy acceptance before launch, so only the snackbar test, which launches
 * directly, sees the privacy notice.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.preference.PreferenceManager
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.ComposeUiTest
import net.renvivex.android.alhadath.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.alhadath.ui.breaking.BreakingNewsActivity
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionsListingActivity
import net.renvivex.android.alhadath.ui.navigation.NavigationActivity
import net.renvivex.android.alhadath.ui.stream.LiveStreamingActivity
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.utils.AppUpdate
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The Compose app's home (MainActivity) with the stub API: the bottom navigation and section tabs,
 * a card's article and options sheet, offline and the first-run snackbars, the update prompt, the
 * top bar's menu and live buttons.
 */
class HomeTest : ComposeUiTest() {

    /**
     * Getters, so each use reads the current application and its default preferences.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApplication>()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun home(): Activity {
        // commit() is synchronous, so the acceptance is written before the activity reads it on
        // launch.
        prefs.edit().putBoolean(app.getString(R.string.accepted_privacy), true).commit()
        return Host.launch(Intent(app, MainActivity::class.java)).get().also { Host.settleScreen(it) }
    }

    /**
     * Reads test tags from every unmerged node, so tags on children that merge into a parent are
     * still seen.
     */
    private fun tags(activity: Activity) = Host.nodes(activity, merged = false).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    private fun tapTag(activity: Activity, tag: String) {
        Host.tapTag(activity, tag)
        Host.settle()
    }

    /**
     * A substring match, so a description only needs to contain the text.
     */
    private fun hasDescription(activity: Activity, description: String) =
        Host.nodes(activity, merged = false).any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /**
     * True when the node or any ancestor carries the tag; reaching a null parent above the root
     * ends the walk with false.
     */
    private fun within(node: SemanticsNode?, tag: String): Boolean =
        node != null && (node.config.getOrNull(SemanticsProperties.TestTag) == tag || within(node.parent, tag))

    /** Taps the options button of the card that shows [title]. */
    private fun tapOptionsOf(activity: Activity, title: String) {
        // Depth-first below a node for the first child tagged as an options button, either the
        // plain one or the date variant.
        fun options(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { child ->
            child.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) in setOf("IconButton", "DateIconButton") } ?: options(child)
        }
        // Starts at the node whose text equals the title exactly and climbs one parent at a time
        // until its subtree holds an options button; parent!! throws if the root is passed without
        // finding one.
        var card = Host.nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        while (options(card) == null) card = card.parent!!
        // Runs the button's click action directly rather than a touch at its position.
        options(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        Host.settle()
    }

    /** Scrolls the list of [activity] (inside the node tagged [inTag], if given) item by item until a text containing [text] shows. */
    private fun scrollTo(activity: Activity, text: String, inTag: String? = null) = scrollUntil(activity, inTag) { texts -> texts.any { text in it } }

    /**
     * At most 80 rounds, and each round scrolls to item index i, so the limit counts items, not
     * pixels. It returns false after 80 items, or as soon as scrolling fails; for example, first()
     * throws inside runCatching when no matching scrollable node exists.
     */
    private fun scrollUntil(activity: Activity, inTag: String? = null, shown: (List<String>) -> Boolean): Boolean {
        for (i in 0 until 80) {
            // Test tags are joined to the texts, so a predicate can also match a tag such as
            // adComponent.
            if (shown(Host.texts(activity, inTag) + tags(activity))) return true
            if (runCatching { scrollToIndex(activity, inTag, i) }.isFailure) return false
        }
        return false
    }

    private fun scrollToIndex(activity: Activity, inTag: String?, index: Int) {
        // The first unmerged node that can scroll to an index. The node tagged pager is skipped,
        // so the vertical list is chosen, and the search is limited to nodes under inTag when one
        // is given.
        val list = Host.nodes(activity, merged = false).first {
            SemanticsActions.ScrollToIndex in it.config && it.config.getOrNull(SemanticsProperties.TestTag) != "pager" && (inTag == null || within(it, inTag))
        }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        // A short settle lets the list compose the items it scrolled to before the next read.
        Host.settle(200)
    }

    /** How many pixels of the saved-articles dot's red the bottom bar shows. */
    private fun redDots(activity: Activity): Int {
        val bitmap = activity.window.decorView.drawToBitmap()
        // Only the bottom tenth of the window is read: with a height of 2000, top is 1800 and 200
        // rows of the full width are counted.
        val top = bitmap.height * 9 / 10
        val pixels = IntArray(bitmap.width * (bitmap.height - top)).also { bitmap.getPixels(it, 0, bitmap.width, 0, top, bitmap.width, bitmap.height - top) }
        return pixels.count { it == 0xFFFF3333.toInt() }
    }

    /**
     * Runs the query on a new single-thread executor and waits on it, keeping database access off
     * the test thread. It returns the first column of the first row, or null when no row matches.
     */
    private fun sql(query: String, vararg args: Any): String? = java.util.concurrent.Executors.newSingleThreadExecutor().submit<String?> {
        app.database.query(SimpleSQLiteQuery(query, args)).use { if (it.moveToFirst()) it.getString(0) else null }
    }.get()

    @Test
    fun homeNavigatesTabsShowsEachComponentAndPullToRefreshFetchesAgain() {
        val home = home()
        val sections = Host.stubSectionTitles("section")
        // the first section's page: every card of its layout's components (hero, listings, videos) and its ad slot
        val shown = mutableSetOf<String>()
        // The predicate only collects and always returns false, so the loop runs to the list's
        // end, gathering every text and tag on the first section's page.
        scrollUntil(home, "Section0") { shown += it; false }
        assertTrue("adComponent" in shown)
        // An empty list of missing titles means every stub card of the first section appeared at
        // some point while scrolling.
        assertEquals(emptyList<String>(), Host.stubCardTitles(sections[0]).filter { it !in shown })
        // Back to the top, so the pull gesture below starts from the list's head.
        scrollToIndex(home, "Section0", 0)

        // pull to refresh: a title changed in the database shows; the pull fetches the stub's again
        val card = Host.stubCardTitles(sections[0]).first()
        // Writes through the open helper instead of a DAO. refreshVersionsAsync then makes Room's
        // invalidation tracker look for the change, so the observing queries emit the edited
        // title.
        app.database.openHelper.writableDatabase.execSQL("UPDATE article SET title = ? WHERE title = ?", arrayOf<Any>("changed", card))
        app.database.invalidationTracker.refreshVersionsAsync()
        Host.settle()
        assertTrue("changed" in Host.texts(home, "Section0"))
        val page = Host.nodes(home, merged = false).first { it.config.getOrNull(SemanticsProperties.TestTag) == "Section0" }.boundsInWindow
        // Drags down 900 px in 12 steps, starting 50 px below the page's top; the 3 s settle gives
        // the refetch time to restore the stub's title over the edited one.
        Host.touch(home, page.center.x, page.top + 50f, dy = 900f, steps = 12)
        Host.settle(3000)
        assertTrue(card in Host.texts(home, "Section0"))

        // another tab shows its own section page
        tapTag(home, "tab1")
        Host.settleScreen(home)
        // Selected must be exactly true; a null from a tab without that property fails too.
        assertEquals(true, Host.nodes(home).first { it.config.getOrNull(SemanticsProperties.TestTag) == "tab1" }.config.getOrNull(SemanticsProperties.Selected))
        assertTrue(sections[1] in Host.texts(home, "Section1"))
        val cards = Host.stubCardTitles(sections[1])
        // Any one card of the second section counts, scrolling the page as far as needed.
        assertTrue(scrollUntil(home, "Section1") { texts -> cards.any { it in texts } })

        // the bottom navigation: search, saved, settings, home
        for ((label, tag) in listOf(R.string.title_search to "textField", R.string.title_saved to "SavedArticlesUi", R.string.title_settings to "SettingsScreen", R.string.title_home to "MainUi")) {
            // Each bottom item is tapped by its label and must then show the marker tag of its
            // screen, named in the assertion message.
            Host.tap(home, app.getString(label), -1)
            Host.settle()
            assertTrue(tag, tag in tags(home))
        }
    }

    @Test
    fun cardOpensItsArticleAndItsOptionsShareSaveAndMore() {
        val home = home()
        val sections = Host.stubSectionTitles("section")
        val title = Host.stubCardTitles(sections[0]).first()
        Host.tap(home, title)
        val opened = Host.nextStarted()
        assertEquals(ArticleDetailActivity::class.java.name, opened?.component?.className)
        // The extra must equal the uuid that the database holds for the tapped title.
        assertEquals(sql("SELECT uuid FROM article WHERE title = ?", title), opened?.getStringExtra("ARTICLE_UUID_KEY"))

        // the options sheet: share sends the article's link through the chooser
        Host.tap(home, "icons_more")
        Host.tap(home, app.getString(R.string.txt_share), -1)
        val chooser = Host.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        // The chooser wraps the share intent in EXTRA_INTENT, whose text must be the article's
        // canonicalUrl from the same row.
        @Suppress("DEPRECATION")
        val shared = chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(sql("SELECT canonicalUrl FROM article WHERE title = ?", title), shared)

        // save: the saved count rises and the saved item shows its red dot; saving again unsaves
        assertEquals(0, redDots(home))
        Host.tap(home, app.getString(R.string.txt_save_article), -1)
        Host.settle()
        (home as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Host.settle()
        // The count arrives through getString, hence the string "1".
        assertEquals("1", sql("SELECT COUNT(*) FROM savedArticle"))
        assertTrue(redDots(home) > 0)
        Host.tap(home, "icons_more")
        // The same entry on an already saved article unsaves it, returning the count and the dot
        // to zero.
        Host.tap(home, app.getString(R.string.txt_save_article), -1)
        (home as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Host.settle()
        assertEquals("0", sql("SELECT COUNT(*) FROM savedArticle"))
        assertEquals(0, redDots(home))

        // "more": the latest news open the sections listing; a listing of another tab's section goes to that tab
        val more = app.getString(R.string.txt_more_news, "").trim()
        assertTrue(scrollTo(home, more, "Section0"))
        val latest = Host.texts(home, "Section0").first { more in it }
        Host.tap(home, latest)
        // The first more link opens the listing activity. The next one with different text belongs
        // to another tab's section, so it must switch home to tab1 instead.
        assertEquals(SectionsListingActivity::class.java.name, Host.nextStarted()?.component?.className)
        assertTrue(scrollUntil(home, "Section0") { texts -> texts.any { more in it && it != latest } })
        Host.tap(home, Host.texts(home, "Section0").first { more in it && it != latest })
        Host.settleScreen(home)
        assertEquals(true, Host.nodes(home).first { it.config.getOrNull(SemanticsProperties.TestTag) == "tab1" }.config.getOrNull(SemanticsProperties.Selected))

        // on home, the options of an article of another tab's section offer "more" of that section: its tab opens
        tapTag(home, "tab0")
        Host.settleScreen(home)
        // Both lookups share one path, tying the article to the section whose title fills the
        // options entry's text.
        val economy = sql("SELECT title FROM article WHERE path = ?", "/ar/economy")!!
        val section = sql("SELECT title FROM mainsections WHERE path = ?", "/ar/economy")!!
        assertTrue(scrollTo(home, economy, "Section0"))
        tapOptionsOf(home, economy)
        Host.tap(home, app.getString(R.string.txt_more_news_format, section), -1)
        Host.settleScreen(home)
        // The tab index is the section title's position among the tab row texts; a missing title
        // gives -1, and the tag lookup then fails.
        val tab = Host.texts(home, "TabRow").indexOf(section)
        assertEquals(true, Host.nodes(home).first { it.config.getOrNull(SemanticsProperties.TestTag) == "tab$tab" }.config.getOrNull(SemanticsProperties.Selected))
    }

    @Test
    fun offlineBannerRestoredBarThenPrivacyAndBreakingSnackbars() {
        // an update the user cancelled (AppUpdate's IS_SKIPPED) does not silence the privacy notice
        prefs.edit().putBoolean("IS_SKIPPED", true).commit()
        // Launched directly instead of through home(), so the privacy acceptance is not preset and
        // its notice shows.
        val home = Host.launch(Intent(app, MainActivity::class.java)).get()
        Host.settleScreen(home)
        // the privacy notice, its accept, then the breaking-news opt-in and its accept
        assertTrue(app.getString(R.string.privacy_message) in Host.texts(home))
        Host.tap(home, app.getString(R.string.accept), -1)
        // Accepting the notice must store the same preference that home() presets.
        assertTrue(prefs.getBoolean(app.getString(R.string.accepted_privacy), false))
        Host.settle()
        assertTrue(app.getString(R.string.enable_breaking_news) in Host.texts(home))
        Host.tap(home, app.getString(R.string.accept), -1)
        Host.settle()
        // The opt-in's accept stores this key, and the test checks it directly.
        assertTrue(prefs.getBoolean("breaking-alhadath", false))

        // the network goes: the red banner; it comes back: the green bar, gone after 1.5 s
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Relies on Robolectric reporting an active network, which the callbacks are then told is
        // lost.
        val network = connectivity.activeNetwork!!
        // Every registered callback gets onLost, as when the platform drops the network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        Host.settle()
        assertTrue(app.getString(R.string.no_connection) in Host.texts(home))
        // the server out of reach too: a section not loaded yet offers the retry, which loads it once the server answers
        val section = Host.stubSectionTitles("section").last()
        val cards = Host.stubCardTitles(section)
        // The stub server stops before the last section is first opened, so that page fails to
        // load and shows the connection error.
        Host.stopApi()
        val tab = Host.texts(home, "TabRow").indexOf(section)
        tapTag(home, "tab$tab")
        Host.settleScreen(home)
        assertTrue(app.getString(R.string.error_no_connection) in Host.texts(home, "Section$tab"))
        Host.startApi()
        // The retry control is found inside this section's page by a description containing retry,
        // and clicked through its action.
        Host.nodes(home).first { within(it, "Section$tab") && "retry" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Host.settle(1000)
        assertTrue(cards.any { it in Host.texts(home, "Section$tab") })
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        // Checked 500 ms after the network returns, then again after a further 2500 ms, which is
        // past the bar's 1.5 s.
        Host.settle(500)
        assertTrue(app.getString(R.string.connection_restored) in Host.texts(home))
        Host.settle(2500)
        assertFalse(app.getString(R.string.connection_restored) in Host.texts(home))
        assertFalse(app.getString(R.string.no_connection) in Host.texts(home))
    }

    @Test
    fun aDownloadedUpdateShowsTheRefreshCardWhichRestartsHome() {
        // Cleared so that an update state reaching the listener is not treated as skipped.
        AppUpdate.isSkipped = false
        val home = home() as MainActivity
        // Play answers that no update is available: no card
        assertFalse(hasDescription(home, "refresh"))
        // The listener is private to AppUpdate, so reflection reads it from the activity's
        // instance to deliver a DOWNLOADED state directly.
        val listener = AppUpdate::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(home.appUpdate) as InstallStateUpdatedListener
        listener.onStateUpdate(InstallState.a(InstallStatus.DOWNLOADED, 0, 0, 0, app.packageName))
        Host.settle()
        assertTrue(hasDescription(home, "refresh"))
        Host.tap(home, "refresh")
        val restart = Host.nextStarted()
        assertEquals(MainActivity::class.java.name, restart?.component?.className)
        // The restart must clear the task, so the restarted home replaces the old stack.
        assertTrue(restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The refresh card is gone once it has been tapped.
        assertFalse(hasDescription(home, "refresh"))
    }

    @Test
    fun menuOpensNavigationWhoseSectionReturnsItsTabAndBreakingOpensBreakingAndLiveOpensLiveStreaming() {
        val home = home()
        Host.tap(home, "live")
        assertEquals(LiveStreamingActivity::class.java.name, Host.nextStarted()?.component?.className)

        Host.tap(home, "icons_menu")
        val menu = Host.nextStarted()
        assertEquals(NavigationActivity::class.java.name, menu?.component?.className)
        // Starts the navigation activity from the recorded intent, as the system would.
        val navigation = Host.launch(menu!!).get()
        Host.settleScreen(navigation)
        Host.show(navigation)
        val sections = Host.stubSectionTitles("section")
        assertTrue(sections[0] in Host.texts(navigation))
        // a section's card returns its tab's index (result 12) and home scrolls to that tab
        val tab = Host.texts(home, "TabRow").indexOf(sections.last())
        assertTrue(scrollTo(navigation, sections.last()))
        Host.tap(navigation, sections.last())
        val result = shadowOf(navigation).resultIntent
        // Result code 12 and the SECTION_INDEX_KEY extra are what home's result handling receives.
        // receiveResult hands them to home as if navigation had finished.
        assertEquals(12, shadowOf(navigation).resultCode)
        assertEquals(tab, result.getIntExtra("SECTION_INDEX_KEY", -1))
        shadowOf(home).receiveResult(menu, 12, result)
        Host.settleScreen(home)
        assertEquals(true, Host.nodes(home).first { it.config.getOrNull(SemanticsProperties.TestTag) == "tab$tab" }.config.getOrNull(SemanticsProperties.Selected))
        assertTrue(sections.last() in Host.texts(home, "Section$tab"))

        // the breaking card opens breaking news
        val breaking = Host.stubSectionTitles("breaking").first()
        // The breaking card is reached by scrolling the same navigation screen.
        assertTrue(scrollTo(navigation, breaking))
        Host.tap(navigation, breaking)
        assertEquals(BreakingNewsActivity::class.java.name, Host.nextStarted()?.component?.className)
    }
}
