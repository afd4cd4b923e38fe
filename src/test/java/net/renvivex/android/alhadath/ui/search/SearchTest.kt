/*
 * Exercises the search screens by driving them through the Host helpers and comparing what they
 * show with Host's stub search titles. Queries are typed into the "textField" tag, then results()
 * keeps only the "searchResult" texts that are known titles, so their order can be checked against
 * the expected sort. The filter test goes through filter(), which takes the intent the search
 * started, launches FilterActivity from a parcelled copy, lets the test make its choices, and
 * hands the result back to the search through Robolectric's receiveResult. The offline case must
 * run last in its test, since it strips the internet capabilities from the active network.
 */
package net.renvivex.android.alhadath.ui.search

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.alhadath.ui.ComposeUiTest
import net.renvivex.android.alhadath.utils.SearchType
import net.renvivex.android.start.Host
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The search: by text (home's search tab, SearchActivity), its filters, by tag, and a result's options. */
class SearchTest : ComposeUiTest() {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The search type travels as a serializable extra, as the tag test reads it back with
     * getSerializableExtra; the keyword defaults to null, so a search opened this way starts
     * without a query.
     */
    private fun searchIntent(type: SearchType, keyword: String? = null) =
        Intent(app, SearchActivity::class.java).putExtra("SEARCH_TYPE_KEY", type).putExtra("KEYWORD_KEY", keyword)

    /** The titles of the result cards on screen, in their order. */
    private fun results(activity: android.app.Activity, among: List<String>) =
        Host.texts(activity, "searchResult").filter { it in among }

    /**
     * Runs on home's search tab: a blank query, a real one with both sorts, a query with no hits,
     * and finally SearchActivity opened offline.
     */
    @Test
    fun searchByTextSortsAndShowsTheEmptyAndOfflineViews() {
        val home = homeTab("البحث")
        // an empty query is not sent
        Host.type(home, "textField", " ")
        // No count line, one that ends in نتيجة, appears, so no search ran for the blank text.
        assertFalse(Host.texts(home, "searchResult").any { it.endsWith("نتيجة") })

        Host.type(home, "textField", "المساعدات")
        Host.settleScreen(home)
        Host.show(home, "SearchTab")
        // The stub's titles come newest first, which is the order the screen shows before any sort
        // is chosen.
        val newest = Host.stubSearchTitles("المساعدات")
        // The count line is built from the number of titles; for example, three stub titles must
        // show as "3 نتيجة".
        assertTrue("${newest.size} نتيجة" in Host.texts(home, "searchResult"))
        assertEquals(newest, results(home, newest))

        Host.tap(home, "الأكثر صلة")
        Host.settleScreen(home)
        // results() still filters by the newest list, so the relevant order must be a reordering
        // of the same titles for this comparison to hold.
        assertEquals(Host.stubSearchTitles("المساعدات", relevant = true), results(home, newest))
        Host.tap(home, "الأحدث")
        Host.settleScreen(home)
        assertEquals(newest, results(home, newest))

        // A query the stub has nothing for shows the empty view, which quotes the query back.
        Host.type(home, "textField", "لاشيء")
        Host.settleScreen(home)
        assertTrue("لا توجد نتائج لـ \"لاشيء\"" in Host.texts(home, "searchResult"))

        // SearchActivity opened while the device has no internet: the retry view, no search
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!
        // Both the internet and the validated capabilities are removed, and the changed set is put
        // back on the active network, so a check on either one sees no connection.
        shadowOf(capabilities).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).removeCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The activity is launched after the change, so it sees the device offline from its start.
        val offline = Host.launch(searchIntent(SearchType.ADVANCED)).get()
        Host.settle()
        Host.type(offline, "textField", "غزة")
        Host.settleScreen(offline)
        Host.show(offline, "SearchOffline")
        assertTrue("لا يوجد اتصال" in Host.texts(offline, "searchResult"))
        // With no count line, the retry view stands in place of any results.
        assertTrue(Host.texts(offline, "searchResult").none { it.endsWith("نتيجة") })
    }

    /** An intent as the system hands it on: through a parcel (an extra is a copy, not the sender's object). */
    private fun parcelled(intent: Intent): Intent {
        val parcel = android.os.Parcel.obtain()
        // The try/finally recycles the pooled parcel even if reading the intent back throws.
        try {
            intent.writeToParcel(parcel, 0)
            // Writing leaves the position at the end; it must be reset to 0, or the read would
            // start after the data.
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** Opens the filter screen from [search]'s filter button, runs [choose] on it, and hands its result back. */
    private fun filter(search: android.app.Activity, choose: (android.app.Activity) -> Unit) {
        // The tap does not open the filter screen itself: Host records the started intent, and the
        // test launches it by hand.
        Host.tap(search, "filter")
        val request = Host.nextStarted()!!
        assertEquals(FilterActivity::class.java.name, request.component?.className)
        val filter = Host.launch(parcelled(request)).get()
        Host.settleScreen(filter)
        choose(filter)
        // choose must end by closing the screen (back or apply); otherwise no result is set and
        // this fails.
        assertTrue(filter.isFinishing)
        val shadow = shadowOf(filter)
        // The original request and a parcelled copy of the result intent are handed back, so the
        // search reads the filter as the system would deliver it.
        shadowOf(search).receiveResult(request, shadow.resultCode, parcelled(shadow.resultIntent))
        Host.settleScreen(search)
    }

    @Test
    fun filtersNarrowTheSearchAndShowTheirCount() {
        // from the program's start: home has loaded the sections that the filter offers
        val search = homeTab("البحث")
        Host.type(search, "textField", "غزة")
        Host.settleScreen(search)
        val all = Host.stubSearchTitles("غزة")

        // news only and the news section, in the last week; back returns the filter
        filter(search) { screen ->
            val texts = Host.show(screen, "Filter")
            // The time ranges, content types and sections the filter offers; the sections come
            // from what home loaded.
            assertTrue(texts.containsAll(listOf("آخر 48 ساعة", "هذا الأسبوع", "هذا الشهر", "الأخبار", "آراء", "فيديو")))
            assertTrue("أخبار" in texts && "اقتصاد" in texts)
            Host.tap(screen, "الأخبار")
            Host.tap(screen, "أخبار", 1) // the section; the content type "الأخبار" comes first
            Host.tap(screen, "هذا الأسبوع")
            (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
        // The stub's filter key matches the three taps: a seven-day range, the news content type
        // and the /ar/news section.
        val news = Host.stubSearchTitles("غزة", filter = """{"daysRange":7,"contentTypes":["news"],"sections":["/ar/news"]}""")
        assertTrue(news.size < all.size)
        assertEquals(news, results(search, all))
        // One range, one content type and one section make three chosen filters, so the badge
        // reads "3".
        assertTrue("3" in Host.texts(search))

        // clear, then apply: no filter is left, and the search runs without one
        filter(search) { screen ->
            Host.tap(screen, "مسح")
            Host.tap(screen, "تطبيق")
            Host.tap(screen, "مسح")
        }
        // With the filter cleared, the full unfiltered list returns in its first order and the
        // count badge is gone.
        assertEquals(all, results(search, all))
        assertFalse("3" in Host.texts(search))
    }

    @Test
    fun aTagChipOpensTheTagSearchWhichPagesAndRefreshes() {
        val tag = "مساعدات إنسانية"
        // the article screen's tag chip (ArticleTags) calls this
        val article = Host.launch(Intent(app, net.renvivex.android.alhadath.ui.article.articledetails.ArticleDetailActivity::class.java)
            .putExtra("ARTICLE_UUID_KEY", "a1002")).get()
        openSearchActivity(article, SearchType.TAG, tag)
        // The tag search is only recorded, not opened; its intent is checked for the target
        // activity and the TAG type.
        val started = Host.nextStarted()!!
        assertEquals(SearchActivity::class.java.name, started.component?.className)
        assertEquals(SearchType.TAG, started.getSerializableExtra("SEARCH_TYPE_KEY"))

        val search = Host.launch(started).get()
        Host.settleScreen(search)
        Host.show(search, "TagSearch")
        // Exactly two titles carry this tag, matching the "2 نتيجة" count line below.
        val tagged = listOf("فيديو: لحظة وصول قافلة المساعدات إلى رفح", "مجلس الأمن يناقش مشروع قرار بشأن المساعدات الإنسانية")
        assertTrue(Host.texts(search).containsAll(tagged))
        assertTrue("2 نتيجة" in Host.texts(search))

        // After pulling to refresh, the same tagged titles must still be on screen.
        Host.pull(search)
        Host.settleScreen(search)
        Host.show(search, "TagSearchRefreshed")
        assertTrue(Host.texts(search).containsAll(tagged))
    }

    @Test
    fun aResultsOptionsShareAndSaveIt() {
        // Opened directly with the ADVANCED type and no keyword; typing the query is what runs the
        // search.
        val search = Host.launch(searchIntent(SearchType.ADVANCED)).get()
        Host.settle()
        Host.type(search, "textField", "المساعدات")
        Host.settleScreen(search)
        Host.show(search, "SearchOptions")
        val first = Host.stubSearchTitles("المساعدات").first()

        // Index 0 picks the first card's date-row button, which opens that card's options;
        // settling lets the menu appear before it is tapped.
        Host.tapTag(search, "DateIconButton", 0)
        Host.settle()
        Host.tap(search, "مشاركة")
        val chooser = Host.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; its text must be the article's
        // link.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("http"))

        // The options menu is opened again for the second action.
        Host.tapTag(search, "DateIconButton", 0)
        Host.settle()
        Host.tap(search, "حفظ المقال")
        Host.settle()
        val saved = kotlinx.coroutines.runBlocking {
            (net.renvivex.android.bo.activity.commons.MainApplication.applicationContext as net.renvivex.android.bo.activity.commons.MainApplication)
                .savedArticleRepository.getSavedArticles().first()
        }
        // Exactly one article is saved, and it is the first result, so the saved list must have
        // been empty beforehand.
        assertEquals(listOf(first), saved.map { it.article.title })
    }
}
