/*
 * Opens the programme, author and image gallery screens with the shared harness, mostly from the
 * intents their rows start. The programme comes from the video section's programme row: its hero
 * starts an on-demand video, and an episode row starts the video screen. The author screen is
 * started directly with its extras. The gallery needs a database id, so the article is opened
 * first to have it stored, and its id is then read through the article DAO. The second test checks
 * that an unknown author leaves the list without an adapter and raises nothing.
 */
package net.renvivex.android.bo.activity.ui.program

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.ui.ViewUi
import net.renvivex.android.bo.activity.ui.ViewUi.clickRow
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.author.AuthorDetailActivity
import net.renvivex.android.bo.activity.ui.image.ImageGalleryActivity
import net.renvivex.android.bo.activity.ui.landingpage.sections.SectionActivity
import net.renvivex.android.bo.activity.ui.video.VideoDetailActivity
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A programme (hero and episodes), an author (bio and articles) and an article's image gallery (images with captions). */
class ProgramAuthorGalleryTest : ViewUiTest() {

    @Test
    fun programmeAuthorAndGallery() {
        // the programme as the video section's programme row starts it
        val video = start(SectionActivity::class.java, "section_name" to "video", "layout_path" to "hadath-video/ar/video",
            "section_screen_name" to "/ar/video", "section_ga_section" to "video", "section_ga_subsection" to "", "section_title" to "x")
        // The programme row lies below the first screen; scrolling binds it so clickRow can find
        // it.
        video.findViewById<RecyclerView>(R.id.components_recyclerview)!!.scrollToPosition(3)
        Host.settle(500)
        val programme = Host.launch(clickRow(video, "ProgramViewHolder")!!).get()
        Host.settle(3000)
        val episodes = programme.findViewById<RecyclerView>(R.id.episodes_recycler_view)!!
        assertTrue(Host.show(programme).isNotEmpty() && episodes.adapter!!.itemCount > 0)
        programme.findViewById<android.view.View>(R.id.program_hero)!!.performClick()
        val play = Host.nextStarted()!!
        assertEquals(VideoDetailActivity::class.java.name, play.component?.className)
        // The hero plays the programme as video on demand: is_vod is set and video_url holds a web
        // address.
        assertTrue(play.getBooleanExtra("is_vod", false) && play.getStringExtra("video_url")!!.startsWith("http"))
        // An episode row also starts the video screen.
        assertEquals(VideoDetailActivity::class.java.name, clickRow(programme, "EpisodeViewHolder")?.component?.className)

        val author = start(AuthorDetailActivity::class.java, "author_uuid" to "au01", "author_name" to "سارة الخطيب",
            "author_bio" to "كاتبة في الشؤون السياسية", "author_image" to "", "section_screen_name" to "/ar/opinion",
            "section_ga_section" to "opinion", "section_ga_subsection" to "")
        assertTrue(Host.texts(author).containsAll(listOf("سارة الخطيب", "كاتبة في الشؤون السياسية")))
        // The author's articles list must have at least one row, and a row opens its article.
        assertTrue(author.findViewById<RecyclerView>(R.id.author_articles)!!.adapter!!.itemCount > 0)
        assertEquals(ArticleDetailActivity::class.java.name, clickRow(author, "AuthorItemViewHolder")?.component?.className)

        // the gallery of an article the app has stored
        start(ArticleDetailActivity::class.java, "article_uuid" to "a1001", millis = 4000)
        // The gallery takes the article's local row id, not its uuid, so the stored row is read
        // first.
        val id = runBlocking { (MainApplication.applicationContext as MainApplication).database.articleDao().getDistinctArticleByUuid("a1001").first()!!.id }
        val gallery = start(ImageGalleryActivity::class.java, "article_id" to id)
        // The bar title is the image count, a space, then the localized word for photos, so two
        // images give "2 " followed by that word.
        assertEquals("2 " + app.getString(R.string.photos), gallery.supportActionBar!!.title)
        // Reads one caption per bound holder; there must be exactly two, and none may be blank.
        val captions = ViewUi.holders(gallery.window.decorView).map { it.itemView.findViewById<TextView>(R.id.image_caption).text.toString() }
        assertEquals(2, captions.size)
        assertTrue(captions.toString(), captions.all { it.isNotBlank() })
    }

    @Test
    fun anAuthorTheServerDoesNotKnowShowsNoArticles() {
        val crashes = ViewUi.crashes {
            val author = start(AuthorDetailActivity::class.java, "author_uuid" to "nobody", "author_name" to "x", "author_bio" to "",
                "author_image" to "", "section_screen_name" to "/ar/opinion", "section_ga_section" to "opinion", "section_ga_subsection" to "")
            // With no articles returned, the list is never given an adapter.
            assertEquals(null, author.findViewById<RecyclerView>(R.id.author_articles)!!.adapter)
        }
        assertEquals(listOf<Throwable>(), crashes)
    }
}
