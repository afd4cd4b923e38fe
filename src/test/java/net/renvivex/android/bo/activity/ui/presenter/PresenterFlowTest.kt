/*
 * Walks the presenter recording flow (scripts, preview, processing and share) with Robolectric in
 * native graphics mode on a fixed screen size. Each screen is launched from the intent the
 * previous one started. Host.startApi runs before the application exists, so the application's
 * repositories take the API address. Background work runs on a test WorkManager with a synchronous
 * executor, and runPresenterWork marks the enqueued presenter jobs' constraints met so they can
 * run. The second test measures the script's auto scroll over a simulated minute of recording.
 */
package net.renvivex.android.bo.activity.ui.presenter

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import java.net.URL
import net.renvivex.android.bo.activity.R
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PresenterFlowTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    companion object {
        /** Before the application is created: its injected repositories take the API address then. */
        @JvmStatic @BeforeClass
        fun api() { Host.startApi() }
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /**
     * The stub's scripts in a pager (text, expand, auto scroll while recording); the take's preview
     * (retry asks, confirm starts the processing); the processing screen's progress; the share screen.
     */
    @Test
    fun scriptsPreviewProcessingShare() {
        Host.startProcess()
        // With the synchronous executor, a job runs on the calling thread as soon as its
        // constraints are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val scripts = Host.launch(Intent(app, PresenterScriptsActivity::class.java)).get()
        Host.settle()
        // The pager's page labels 1 and 2 show that two scripts were loaded.
        assertTrue(Host.show(scripts).containsAll(listOf("1", "2")))
        assertTrue(scripts.view<TextView>(R.id.script_text).text.startsWith("مساء الخير"))
        scripts.view<View>(R.id.expand_script_button).performClick()
        Host.settle(300)
        assertEquals(View.GONE, scripts.view<View>(R.id.expand_script_button).visibility)
        // Expanding hides both the button and the camera view finder.
        assertEquals(View.GONE, scripts.view<View>(R.id.viewFinder).visibility)
        scripts.view<View>(R.id.video_capture_button).performClick()
        Host.settle(1500)
        // Recording has started, so after 1.5 seconds the script must have scrolled down.
        assertTrue(scripts.view<View>(R.id.script_scrollview).scrollY > 0)
        // The second press stops recording and starts the preview.
        scripts.view<View>(R.id.video_capture_button).performClick()
        val preview = Host.nextStarted()!!
        assertEquals(PresenterVideoPreviewActivity::class.java.name, preview.component!!.className)

        // the take: a clip with a video track and a mono audio track, as a phone records it
        val take = File(app.externalCacheDir, "presenter.mp4")
        // The file at the preview's intro video address becomes the take's content, copied into
        // the external cache.
        URL(preview.getStringExtra("intro_video_url")).openStream().use { i -> take.outputStream().use { i.copyTo(it) } }
        // The extractor shadow is told the file's tracks: 64×64 AVC video and 8 kHz mono AAC
        // audio. Extracting from this path then yields these two tracks.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(take.path), MediaFormat.createVideoFormat("video/avc", 64, 64), ByteArray(0))
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(take.path), MediaFormat.createAudioFormat("audio/mp4a-latm", 8000, 1), ByteArray(0))
        val previewScreen = Host.launch(preview).get()
        Host.settle()
        runPresenterWork()
        // The work enqueued by the preview must have saved the intro, outro and watermark into the
        // cache, each file non-empty.
        assertTrue(listOf("intro.mp4", "outro.mp4", "watermark.png").all { File(app.externalCacheDir, it).length() > 0 })
        previewScreen.view<View>(R.id.retry_button).performClick()
        val retry = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.dialog_retry_message), retry.findViewById<TextView>(android.R.id.message)!!.text)
        // The negative button declines the retry, so the preview stays open for the confirm.
        retry.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        previewScreen.view<View>(R.id.confirm_button).performClick()
        val processing = Host.nextStarted()!!
        assertEquals(PresenterVideoProcessingActivity::class.java.name, processing.component!!.className)

        val processingScreen = Host.launch(processing).get()
        val shown = mutableSetOf<String>()
        // Runs up to 40 rounds of presenter work, reading the progress text after each round; the
        // share screen's start ends the test early.
        repeat(40) {
            if (Host.nextStarted()?.component?.className == PresenterShareVideoActivity::class.java.name) {
                // More than one distinct progress text means the screen updated while the work
                // ran.
                assertTrue("progress shown: $shown", shown.size > 1)
                // The share screen is launched with a plain intent, without the extras of the
                // started one.
                Host.show(Host.launch(Intent(app, PresenterShareVideoActivity::class.java)).get())
                return
            }
            runPresenterWork()
            shown += processingScreen.view<TextView>(R.id.video_processing_progress).text.toString()
        }
        // Reached only if 40 rounds never started the share screen.
        error("the share screen was not started; progress shown: $shown")
    }

    /** The stub's first script is over twice the script's room: a minute of recording scrolls it to its last line. */
    @Test
    fun aLongScriptScrollsToItsEndInAMinute() {
        Host.startProcess()
        val scripts = Host.launch(Intent(app, PresenterScriptsActivity::class.java)).get()
        Host.settle()
        val room = scripts.view<View>(R.id.script_scrollview)
        val text = scripts.view<View>(R.id.script_text)
        // The text is over twice the visible height, so the scroll is long enough to measure.
        assertTrue(text.height > 2 * room.height)
        scripts.view<View>(R.id.video_capture_button).performClick()
        // 61 seconds: one full minute of recording, plus one second.
        Host.settle(61000)
        // The scroll ends at the bottom, where scrollY is the text height minus the view height,
        // its largest value.
        assertEquals(text.height - room.height, room.scrollY)
    }

    /** Meets the constraints (network, storage, battery) of the presenter work waiting for them, and lets it run a while. */
    private fun runPresenterWork() {
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // Only enqueued jobs wait on constraints; running and finished ones are left alone.
        WorkManager.getInstance(app).getWorkInfosByTag(PRESENTER_WORK_TAG).get()
            .filter { it.state == WorkInfo.State.ENQUEUED }.forEach { driver.setAllConstraintsMet(it.id) }
        Host.settle(300)
    }
}
