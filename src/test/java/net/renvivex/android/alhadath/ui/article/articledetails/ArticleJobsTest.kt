package net.renvivex.android.alhadath.ui.article.articledetails

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.ComposeUiTest
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.image.ImageGalleryActivity
import net.renvivex.android.alhadath.ui.landingpage.MainActivity
import net.renvivex.android.alhadath.ui.search.SearchActivity
import net.renvivex.android.alhadath.ui.video.PlayerViewModel
import net.renvivex.android.alhadath.ui.video.VideoDetailActivity
import net.renvivex.android.alhadath.utils.SearchType
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The Compose article screens' jobs, from a card on home and from the host starting the article
 * screen with its extras (ARTICLE_UUID_KEY / ARTICLE_URL), against the stub API's articles.
 */
class ArticleJobsTest : ComposeUiTest() {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun open(key: String, value: String): Activity {
        val screen = Host.launch(Intent(app, ArticleDetailActivity::class.java).putExtra(key, value)).get()
        Host.settleScreen(screen)
        loaded(screen)
        Host.show(screen, "Article-" + value.substringAfterLast('/'))
        return screen
    }

    /** Settles on until the article with its body is on the screen (the shimmer's texts do not change while it loads). */
    private fun loaded(screen: Activity) {
        val article = ViewModelProvider(screen as ComponentActivity)[ArticleViewModel::class.java].articleAndRelations
        var waited = 0
        while (article.value?.article?.hasBody != true && waited < 30_000) { Host.settle(500); waited += 500 }
        Host.settle(1500)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    /** The font size (sp) that the text beginning with [start] is laid out in. */
    private fun fontSize(activity: Activity, start: String): Float {
        val node = nodes(activity, merged = false).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(start) }
        }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.first().layoutInput.style.fontSize.value
    }

    /** A finger on the characters [part] of the text that holds them, scrolled up to mid-window first. */
    private fun tapInText(activity: Activity, part: String) {
        fun node() = nodes(activity, merged = false).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { part in it.text } }
        val below = node().boundsInWindow.top - activity.window.decorView.height / 2f
        if (below > 0) Host.scroll(activity, below)
        val layouts = mutableListOf<TextLayoutResult>().also { node().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }
        val box = layouts.first().getBoundingBox(layouts.first().layoutInput.text.text.indexOf(part) + part.length / 2)
        Host.touch(activity, node().positionInWindow.x + box.center.x, node().positionInWindow.y + box.center.y)
    }

    private fun sizeSlider(activity: Activity, level: Int) {
        views(activity.window.decorView).filterIsInstance<SeekBar>().single { it.isShown }.progress = level
        Host.settle(500)
    }

    private fun embeds(activity: Activity) = views(activity.window.decorView).map { it.javaClass.simpleName }.filter { it.endsWith("WidgetComponent") }

    /** Job 1: home card (by uuid) and the host's ARTICLE_URL / ARTICLE_UUID_KEY: header, source, dates, body components, tags, related, before you go. */
    @Test
    fun articleFromAHomeCardAndByUrlShowsHeaderBodyComponentsTagsRelatedAndBeforeYouGo() {
        val home = Host.launch(Intent(app, MainActivity::class.java)).get()
        Host.settleScreen(home)
        Host.tap(home, Host.stubCardTitles(Host.stubSectionTitles("section").first()).first())
        val card = Host.nextStarted()!!
        assertEquals("a1001", card.getStringExtra("ARTICLE_UUID_KEY"))
        val a1001 = Host.launch(card).get()
        Host.settleScreen(a1001)
        loaded(a1001)
        Host.show(a1001, "ArticleFromHome")
        val texts = Host.texts(a1001)
        // header, caption, source with its dates; then the body (a list's cached copy has none)
        listOf("جولة جديدة من محادثات وقف إطلاق النار في القاهرة", "الوسطاء يتحدثون عن تقدم حذر في الملفات العالقة",
            "انطلقت في القاهرة اليوم جولة جديدة من المحادثات بمشاركة وفود من عدة دول.", "ملفات عالقة",
            "نحن أقرب من أي وقت مضى إلى اتفاق", "وقف دائم لإطلاق النار", "إعادة الإعمار",
            "مجلس الأمن يناقش مشروع قرار بشأن المساعدات الإنسانية", // also-read card
            "مصر", "غزة", app.getString(R.string.related_articles), "لماذا تتعثر مفاوضات التهدئة؟", app.getString(R.string.before_you_go)
        ).forEach { assertTrue(it, it in texts) }
        assertTrue(texts.any { it.startsWith("تاريخ النشر: ") } && texts.any { it.startsWith("آخر تحديث: ") })
        assertTrue(texts.none { it.matches(Regex("\\d+/\\d+")) }) // the lone picture: no caption row nor counter (shown for several)
        assertEquals(listOf("TwitterWidgetComponent"), embeds(a1001))
        val related = ViewModelProvider(a1001 as ComponentActivity)[ArticleViewModel::class.java].relatedArticles.value
        assertEquals("https://www.alhadath.example/ar/news/politics/a1002", related.first().canonicalUrl)

        val a1002 = open("ARTICLE_URL", related.first().canonicalUrl)
        val t2 = Host.texts(a1002)
        listOf("مجلس الأمن يناقش مشروع قرار بشأن المساعدات الإنسانية", "فتح المعابر", "تقرير شهري للأمين العام",
            "الأمم المتحدة").forEach { assertTrue(it, it in t2) }
        assertTrue(t2.any { "نص مشروع القرار" in it }) // the link, within its paragraph
        tapInText(a1002, "نص مشروع القرار") // the link opens the browser on its url
        val browse = Host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW to "https://www.un.org/securitycouncil/", browse.action to browse.dataString)
        assertTrue(t2.any { "هذا المحتوى قيد التحديث" in it }) // the disclaimer's view
        assertEquals(listOf("YoutubeWidgetComponent"), embeds(a1002))

        val a1004 = open("ARTICLE_UUID_KEY", "a1004")
        assertTrue(Host.texts(a1004).containsAll(listOf("ما هو الإغلاق الحكومي؟", "خلفية الأزمة")))
        assertEquals(listOf("FacebookWidgetComponent", "InstagramWidgetComponent", "TikTokWidgetComponent"), embeds(a1004))

        val a1005 = open("ARTICLE_UUID_KEY", "a1005")
        assertEquals(listOf("GeneralWidgetComponent"), embeds(a1005))
        val tags = nodes(a1005, merged = false).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        assertTrue(tags.containsAll(listOf("VideoTag", "adComponent")))
        assertTrue("01:15" in Host.texts(a1005))
    }

    /** Job 2: the options bar saves (toast, stored) and unsaves the article, and shares its short url. */
    @Test
    fun saveBarSavesUnsavesAndSharesTheShortUrl() {
        val screen = open("ARTICLE_UUID_KEY", "a1007")
        Host.tap(screen, "share_icon", 0)
        val chooser = Host.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.alhadath.example/s/1007", send.getStringExtra(Intent.EXTRA_TEXT))

        val saved = (app as net.renvivex.android.bo.activity.commons.MainApplication).database.savedArticleDao()
        Host.tap(screen, "share_icon", 1)
        assertTrue(app.getString(R.string.article_saved) in Host.texts(screen))
        assertEquals(1, runBlocking { saved.getSavedArticleCountByUuid("a1007").first() })
        Host.settle(1500)
        Host.tap(screen, "share_icon", 1)
        assertTrue(app.getString(R.string.un_saved_article) in Host.texts(screen))
        assertEquals(0, runBlocking { saved.getSavedArticleCountByUuid("a1007").first() })
    }

    /** Job 3: the size sheet's slider scales the body; read mode shows the text components, the reading time and its own slider. */
    @Test
    fun textSizeScalesTheBodyAndReadModeShowsTheTextWithItsOwnSlider() {
        val screen = open("ARTICLE_UUID_KEY", "a1001")
        val paragraph = "انطلقت في القاهرة اليوم"
        assertEquals(23f, fontSize(screen, paragraph), 0.01f)
        Host.tap(screen, "share_icon", 2) // the text-size icon opens the size sheet
        sizeSlider(screen, 3)
        assertEquals(23f * 1.5f, fontSize(screen, paragraph), 0.01f)

        Host.tap(screen, app.getString(R.string.read_mode))
        val read = Host.openStarted(ReadModeActivity::class.java, "ReadMode")
        val texts = Host.texts(read)
        listOf(app.getString(R.string.num_minute), "جولة جديدة من محادثات وقف إطلاق النار في القاهرة", "وقف دائم لإطلاق النار")
            .forEach { assertTrue(it, it in texts) }
        assertTrue(texts.none { it == "نحن أقرب من أي وقت مضى إلى اتفاق" || it == "الوفود في مقر المحادثات" }) // quote, image: not text
        assertEquals(23f, fontSize(read, paragraph), 0.01f)
        sizeSlider(read, 2)
        assertEquals(23f * 1.25f, fontSize(read, paragraph), 0.01f)
    }

    /** Job 4: an image of several pictures opens the gallery on its component, titled "1 / n" as the image's counter, with the caption. */
    @Test
    fun imageWithSeveralPicturesOpensTheGallery() {
        val screen = open("ARTICLE_UUID_KEY", "a1003")
        val counter = nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("1/\\d+")) } }
        val pictures = counter.config[SemanticsProperties.Text].first().text.substringAfter('/').toInt()
        assertEquals(3, pictures) // the stub's three pictures, each once
        // the image: the clickable that holds the pictures' pager
        nodes(screen).first { SemanticsActions.OnClick in it.config && SemanticsProperties.HorizontalScrollAxisRange in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val gallery = Host.openStarted(ImageGalleryActivity::class.java, "ImageGallery")
        val texts = Host.texts(gallery)
        assertTrue(texts.toString(), app.getString(R.string.d_d_, 1, pictures) in texts)
        assertTrue(texts.toString(), "صور من القمة" in texts)
    }

    /** Job 5: the inline video plays the component's video; full screen opens the video screen, whose back hands the position to the inline player. */
    @Test
    fun inlineVideoPlaysAndFullScreenReturnsThePosition() {
        val screen = open("ARTICLE_UUID_KEY", "a1005")
        Host.tap(screen, "image") // the thumbnail
        val inline = views(screen.window.decorView).filterIsInstance<PlayerView>().single()
        val player = inline.player!!
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/media/quake-footage.mp4"))
        assertTrue(player.playWhenReady && player.playerError == null)

        inline.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)!!.performClick()
        val forResult = shadowOf(screen).nextStartedActivityForResult
        assertEquals(VideoDetailActivity::class.java.name, forResult.intent.component!!.className)
        val video = Host.launch(forResult.intent).get()
        Host.settle(1000)
        val full = ViewModelProvider(video as ComponentActivity)[PlayerViewModel::class.java].exoPlayer
        assertEquals(player.currentMediaItem!!.localConfiguration!!.uri, full.currentMediaItem!!.localConfiguration!!.uri)
        full.seekTo(600)
        video.onBackPressedDispatcher.onBackPressed()
        assertTrue(video.isFinishing)
        assertEquals(101, shadowOf(video).resultCode)
        val position = shadowOf(video).resultIntent.getLongExtra("PLAYER_CURRENT_POSITION", -1)
        assertEquals(600L, position)
        shadowOf(screen).receiveResult(forResult.intent, 101, shadowOf(video).resultIntent)
        assertEquals(600L, player.currentPosition)
    }

    /**
     * Job 6: the article's audio is on the article's player, also when it is opened again; its listen-to-article control plays it,
     * the speed button cycles x1 → x1.5 → x2 → x1 and the slider seeks it (both shown while it plays).
     */
    @Test
    fun listenToArticlePlaysTheArticlesAudioAtItsSpeedsAndSeeks() {
        (open("ARTICLE_UUID_KEY", "a1001") as ComponentActivity).onBackPressedDispatcher.onBackPressed() // opened and closed before: opened again
        val screen = open("ARTICLE_UUID_KEY", "a1001")
        val audio = ViewModelProvider(screen as ComponentActivity)[PlayerViewModel::class.java].exoPlayer
        assertTrue(app.getString(R.string.listen_to_article) in Host.texts(screen))
        assertTrue(nodes(screen).any { it.config.getOrNull(SemanticsProperties.TestTag) == "playerProgress" && SemanticsActions.OnClick in it.config })
        assertTrue(audio.currentMediaItem!!.localConfiguration!!.uri.toString().matches(Regex(".*/media/a1001-[a-z]+\\.wav")))
        assertEquals("a1001", audio.currentMediaItem!!.mediaId)
        // with its audio renderer off the player's clock runs with the test's (Robolectric's audio output takes all samples at once)
        audio.trackSelectionParameters = audio.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()
        Host.tapTag(screen, "playerProgress")
        listOf("x1" to 1.5f, "x1.5" to 2f, "x2" to 1f).forEach { (label, speed) -> Host.tap(screen, label); assertEquals(speed, audio.playbackParameters.speed) }
        nodes(screen).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        Host.settle(300)
        assertTrue(audio.currentPosition.toString(), audio.currentPosition in 15_000L..20_000L) // the slider let go halfway seeks the player there
    }

    /** Job 7: a tag opens the search in tag mode for that tag. */
    @Test
    fun tagOpensSearchByTag() {
        val screen = open("ARTICLE_UUID_KEY", "a1005")
        Host.tap(screen, "زلازل")
        val started = Host.nextStarted()!!
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        assertEquals("زلازل", started.getStringExtra("KEYWORD_KEY"))
        @Suppress("DEPRECATION")
        assertEquals(SearchType.TAG, started.getSerializableExtra("SEARCH_TYPE_KEY"))
    }
}
