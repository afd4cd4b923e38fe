/*
 * Opens section pages through SectionActivity and through MainActivity's pager, and exercises
 * their component lists. Host supplies starts, waits and started intents; ViewUi.clickRow clicks a
 * row found by its holder class name and returns the intent it starts. Rows past the first screen
 * are reached by scrolling the visible components list first, since RecyclerView binds holders
 * only as they come into view. The first test covers listing rows, pull to refresh, opinion, video
 * and programme rows, and load more; the second taps the two hero components.
 */
package net.renvivex.android.bo.activity.ui.landingpage.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.ui.ViewUi
import net.renvivex.android.bo.activity.ui.ViewUi.clickRow
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.author.AuthorDetailActivity
import net.renvivex.android.bo.activity.ui.components.hero.Hero2Component
import net.renvivex.android.bo.activity.ui.components.hero.MainHeroComponent
import net.renvivex.android.bo.activity.ui.landingpage.MainActivity
import net.renvivex.android.bo.activity.ui.program.ProgramDetailActivity
import net.renvivex.android.bo.activity.ui.search.SearchActivity
import net.renvivex.android.bo.activity.ui.video.VideoDetailActivity
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Section pages (SectionActivity, MainFragment's tabs): components, rows opening their screens (an article with its body), pull to refresh, load more. */
class SectionPageTest : ViewUiTest() {

    /**
     * section_name is the path's last segment; for example, "hadath-section/ar/news" gives "news".
     */
    private fun section(path: String) = start(SectionActivity::class.java, "section_name" to path.substringAfterLast('/'),
        "layout_path" to path, "section_screen_name" to "/ar/x", "section_ga_section" to "x", "section_ga_subsection" to "", "section_title" to "x")

    private fun scroll(page: android.app.Activity, position: Int) {
        // Flattens the view tree, children before their parent, so a RecyclerView is found at any
        // depth.
        fun lists(v: View): List<View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } + v else listOf(v)
        lists(page.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.id == R.id.components_recyclerview && it.getGlobalVisibleRect(android.graphics.Rect()) }.scrollToPosition(position)
        Host.settle(500)
    }

    @Test
    fun componentsRowsRefreshAndLoadMore() {
        val news = section("hadath-section/ar/news")
        assertTrue(Host.texts(news).contains("جولة جديدة من محادثات وقف إطلاق النار في القاهرة"))
        scroll(news, 3)
        assertEquals(ArticleDetailActivity::class.java.name, clickRow(news, "ListingSmallItems")?.component?.className)
        // a row that is not an editors' choice (whose store clears its list copies): the list stored its copy without the body
        val article = Host.launch(clickRow(news, "ListingSmallItems", index = 1)!!).get().also { Host.settle(5000) }
        // A non-empty components list shows the body was loaded, even though the stored list copy
        // had none.
        assertTrue((article.findViewById<RecyclerView>(R.id.article_components_recyclerview)!!.adapter?.itemCount ?: 0) > 0)
        val refresh = news.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)!!
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Host.settle(1500)
        if (refresh.isRefreshing) Host.settle(5000) // the refetch and its database writes, on a busy machine
        // The page must clear the refreshing state itself once the reload ends.
        assertFalse(refresh.isRefreshing)

        val opinion = section("hadath-opinion/ar/opinion")
        // The third argument names the view inside the row to click. Tapping the author name
        // starts the author screen with the name as an extra.
        val author = clickRow(opinion, "OpinionItemsHolder", R.id.author_name)!!
        assertEquals(AuthorDetailActivity::class.java.name, author.component?.className)
        assertEquals("سارة الخطيب", author.getStringExtra("author_name"))

        val video = section("hadath-video/ar/video")
        assertEquals(VideoDetailActivity::class.java.name, clickRow(video, "KetchupViewHolder")?.component?.className)
        scroll(video, 3)
        // The programme row sits past the first screen, which is why the list is scrolled before
        // the click.
        assertEquals(ProgramDetailActivity::class.java.name, clickRow(video, "ProgramViewHolder")?.component?.className)

        // in MainActivity's tabs a listing's "load more" switches to the tab of its section
        val main = start(MainActivity::class.java)
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager)!!
        // Tab 1 holds the listing whose load more is tested; settle lets that page load its
        // components.
        pager.currentItem = 1
        Host.settle(2000)
        scroll(main, 3)
        // Clicks the first shown load-more button among all bound holders in the window.
        ViewUi.holders(main.window.decorView).map { it.itemView }.firstNotNullOf { it.findViewById<View>(R.id.tv_load_more)?.takeIf { b -> b.isShown } }.performClick()
        Host.settle(500)
        // Load more in tab 1 moves the pager to tab 2, the tab of its section.
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun heroStoriesOpenTheirArticlesAndKickerSearch() {
        val news = section("hadath-section/ar/news")
        val hero = news.findViewById<MainHeroComponent>(R.id.main_hero_component)!!
        val title = hero.getTitle().text.toString()
        // Tapping the title opens the article, which shows that title. Tapping the kicker then
        // opens search, and the same title must appear among its results.
        hero.getTitle().performClick()
        assertTrue(title in Host.texts(Host.openStarted(ArticleDetailActivity::class.java)))
        hero.getKicker().performClick()
        assertTrue(title in Host.texts(Host.openStarted(SearchActivity::class.java)))
        val hero2 = news.findViewById<Hero2Component>(R.id.hero2_component)!!
        // On the second hero, the image is tapped rather than the title.
        hero2.getImage().performClick()
        assertTrue(hero2.getTitle().text.toString() in Host.texts(Host.openStarted(ArticleDetailActivity::class.java)))
    }
}
