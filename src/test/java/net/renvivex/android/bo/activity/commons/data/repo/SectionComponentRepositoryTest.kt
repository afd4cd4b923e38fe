package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SectionComponentRepositoryTest {
    private val bed = DataBed()

    @After
    fun tearDown() = bed.close()

    /** A layout path (layout + section path, as SectionUi builds it) gives its components in order, each with its articles. */
    @Test
    fun storesLayoutComponentsWithArticles() = runBlocking {
        val store = bed.components().getSectionComponentsStore()
        store.fresh("hadath-section/ar/news") // the screen fetches again on each visit; the new answer replaces the old
        val components = store.fresh("hadath-section/ar/news").sortedBy { it.sectionComponent.order }
        assertEquals(
            listOf("hero_01", "hero_02", "hero_04", "listing_01", "listing_02", "ads_01", "latest_01", "trending_01",
                "top_content_daily_01", "top_content_weekly_01", "empty_component", "hadath_hero_01", "hadath_listing_01"),
            components.map { it.sectionComponent.code }
        )
        assertEquals(setOf("/ar/news"), components.map { it.sectionComponent.sectionId }.toSet())
        // the same article shown by several components is listed under each
        assertEquals(listOf(1, 2, 4, 3, 2, 0, 5, 2, 3, 5, 0, 1, 4), components.map { it.articles.size })
        val world = components.first { it.sectionComponent.code == "listing_02" }.articles
        assertEquals(listOf("a1004", "a1005"), world.map { it.article.uuid })
        assertTrue(world.all { it.images.single().dimensions.isNotEmpty() && it.mainSection?.section?.path == "/ar/news/world" })
        assertEquals(setOf(3), components.map { it.themes.size }.toSet())

        // another screen reads the layout back from Room; a video layout brings its programmes
        val cached = bed.components().getSectionComponentsStore()
            .stream(StoreRequest.cached("hadath-section/ar/news", refresh = false))
            .filterIsInstance<StoreResponse.Data<*>>().first()
        assertEquals(ResponseOrigin.SourceOfTruth, cached.origin)
        assertEquals(components.size, (cached.value as List<*>).size)
        store.fresh("hadath-video/ar/video")
        val programs = store.fresh("hadath-video/ar/video").first { it.sectionComponent.code == "program_listing_01" }.programs
        assertEquals(6, programs.size)
        assertTrue(programs.all { it.image.image.url.endsWith(".png") && it.image.dimensions.isNotEmpty() })
    }
}
