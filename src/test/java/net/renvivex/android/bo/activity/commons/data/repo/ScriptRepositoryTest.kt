/*
 * Checks that the scripts store, streamed from cache with refresh for language ar, yields the stub
 * server's two scripts. Each must have text plus intro, outro and watermark media.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.commons.data.model.Script
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScriptRepositoryTest {
    private val bed = DataBed()

    @After
    fun tearDown() = bed.close()

    /** The presenter scripts for the app language, streamed as ScriptViewModel does, with their intro, outro and watermark. */
    @Test
    fun loadsPresenterScripts() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val scripts = bed.scripts().getScriptsStore().stream(StoreRequest.cached("ar", true))
            .filterIsInstance<StoreResponse.Data<*>>().first().value as List<Script>
        assertEquals(listOf(1L, 2L), scripts.map { it.id })
        // intro!! throws rather than failing the assertion when a script has no intro.
        assertTrue(scripts.all { it.script.isNotBlank() && it.intro!!.url.endsWith(".mp4") && it.outro != null && it.watermark != null })
    }
}
