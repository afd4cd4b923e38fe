/*
 * Starts SearchActivity in each mode that its extras select and checks the results list. Tag,
 * kicker and location searches run from EXTRA_SEARCH_TYPE and EXTRA_SEARCH_KEYWORD given at start.
 * Without a keyword the screen offers a search box; a typed query loads a first page of ten, and
 * the next page is added when a drag nears the end.
 */
package net.renvivex.android.bo.activity.ui.search

import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.ui.ViewUi.clickRow
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Search by tag, kicker and location (started with their extras), by a typed keyword, paged; a result opens its article. */
class SearchTest : ViewUiTest() {

    private fun results(page: android.app.Activity) = page.findViewById<RecyclerView>(R.id.search_recyclerview)!!

    @Test
    fun tagKickerLocationKeywordPagedAndOpen() {
        val tag = start(SearchActivity::class.java, EXTRA_SEARCH_TYPE to EXTRA_TYPE_TAG, EXTRA_SEARCH_KEYWORD to "غزة")
        // The tag search returns exactly four results for this keyword.
        assertEquals(4, results(tag).adapter!!.itemCount)
        assertTrue("غزة" in Host.texts(tag)) // toolbar title
        val open = clickRow(tag, "ArticlesViewHolder")!!
        assertEquals(ArticleDetailActivity::class.java.name, open.component?.className)
        // The first row opens its article by uuid.
        assertEquals("a1001", open.getStringExtra("article_uuid"))

        val kicker = start(SearchActivity::class.java, EXTRA_SEARCH_TYPE to EXTRA_TYPE_KICKER, EXTRA_SEARCH_KEYWORD to "نفط")
        assertTrue("أسعار النفط ترتفع بعد قرار خفض الإنتاج" in Host.texts(kicker))
        // The keyword is a location id, so the shown place name comes from EXTRA_LOCATION_LABEL.
        val location = start(SearchActivity::class.java, EXTRA_SEARCH_TYPE to EXTRA_TYPE_LOCATION, EXTRA_SEARCH_KEYWORD to "loc07",
            EXTRA_LOCATION_LABEL to "أنقرة")
        assertTrue(Host.texts(location).containsAll(listOf("أنقرة", "زلزال بقوة 5.8 درجات يضرب جنوب تركيا")))

        // no keyword: the search box; a typed word shows its first page, a drag near the end adds the next
        val box = start(SearchActivity::class.java)
        box.findViewById<android.widget.EditText>(R.id.search_box)!!.setText("ال")
        box.findViewById<android.view.View>(R.id.search_button)!!.performClick()
        Host.settle(2000)
        val list = results(box)
        // A first page holds ten results.
        assertEquals(10, list.adapter!!.itemCount)
        // Scrolls 90% of the scrollable distance; for example, a range of 2000 and an extent of
        // 800 give 1080 pixels.
        list.scrollBy(0, (list.computeVerticalScrollRange() - list.computeVerticalScrollExtent()) * 9 / 10)
        // dispatchOnScrollStateChanged is private, so reflection calls it with DRAGGING; the
        // scroll listeners then see a drag near the end of the list.
        RecyclerView::class.java.getDeclaredMethod("dispatchOnScrollStateChanged", Int::class.java)
            .apply { isAccessible = true }.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING)
        Host.settle(2000)
        // A further page was appended to the first ten.
        assertTrue(list.adapter!!.itemCount > 10)
    }
}
