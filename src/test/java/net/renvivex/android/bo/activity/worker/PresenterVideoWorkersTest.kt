/*
 * Runs the presenter video pipeline on WorkManager's test setup with a synchronous executor.
 * First, DownloadFileWorker fetches the script's intro, outro and watermark; then
 * VideoProcessingViewModel starts the processing work. Every request is looked up by
 * PRESENTER_WORK_TAG, and awaitPresenterWork polls that tag until all of it has succeeded or any
 * of it has failed. The first test measures output2.mp4's video track and checks the finished flag
 * and both notifications. The second test checks that the paths passed to startVideoProcessing are
 * the ones read and written.
 */
package net.renvivex.android.bo.activity.worker

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import java.io.File
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Script
import net.renvivex.android.bo.activity.ui.presenter.PRESENTER_WORK_TAG
import net.renvivex.android.bo.activity.ui.presenter.PresenterShareVideoActivity
import net.renvivex.android.bo.activity.ui.presenter.VideoProcessingViewModel
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PresenterVideoWorkersTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * startApi runs once per class, before Robolectric creates the application for each test, so
     * the app's API client is built against the stub's URL.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun api() { Host.startApi() }
    }

    /**
     * The script's intro, outro and watermark downloaded from the stub; the watermark burn then the
     * append leave output2.mp4 (intro + take + outro), the finished flag, a progress notification
     * while in the foreground and a result notification that opens the share screen.
     */
    @Test
    fun downloadBurnAppend() = runBlocking {
        downloadScriptFiles()
        val cache = app.externalCacheDir!!
        File(cache, "intro.mp4").copyTo(File(cache, "presenter.mp4")) // the take

        VideoProcessingViewModel().startVideoProcessing(File(cache, "presenter.mp4").path, File(cache, "watermarked.mp4").path)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // Under the test driver, work with constraints stays enqueued until its constraints are
        // marked met. The callback does this for each item still waiting.
        awaitPresenterWork { driver.setAllConstraintsMet(it.id) }

        // Seconds are the track's duration divided by its timescale. For example, 270000 units at
        // 90000 per second gives 3.0. The 0.2 tolerance allows for rounding where the clips are
        // joined.
        val seconds = MovieCreator.build(File(cache, "output2.mp4").path).tracks.first { it.handler == "vide" }
            .let { it.duration.toDouble() / it.trackMetaData.timescale }
        assertEquals(3.0, seconds, 0.2)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(AppendVideosWorker.KEY_FINISHED_VIDEO_PROCESSING, false))
        // Started service intents are drained in order from the shadow application. Any
        // Notification among their extras is collected, and this is where the foreground progress
        // notification is looked for.
        val foreground = generateSequence { shadowOf(app).nextStartedService }
            .flatMap { i -> i.extras?.let { e -> e.keySet().mapNotNull { e.get(it) as? Notification } }.orEmpty() }.toList()
        assertTrue(foreground.any { it.channelId == app.getString(R.string.presenter_processing_channel_id) && it.extras.containsKey(Notification.EXTRA_PROGRESS) })
        // single fails the test if no active notification has id 99, or if more than one does.
        val result = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.single { it.id == 99 }
        // the activity on top of the stack the tap opens
        val opened = shadowOf(result.notification.contentIntent).savedIntents.last()
        assertEquals(PresenterShareVideoActivity::class.java.name, opened.component!!.className)
    }

    /** The take and the watermarked clip are where the work is told they are, not at the preview's names. */
    @Test
    fun theWorkReadsAndWritesThePathsItIsGiven() = runBlocking {
        downloadScriptFiles()
        val cache = app.externalCacheDir!!
        // The take and the output use names different from the first test's, so the run only
        // succeeds if the work uses the paths it is given.
        File(cache, "intro.mp4").copyTo(File(cache, "take.mp4"))

        VideoProcessingViewModel().startVideoProcessing(File(cache, "take.mp4").path, File(cache, "burned.mp4").path)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        awaitPresenterWork { driver.setAllConstraintsMet(it.id) }

        assertTrue(File(cache, "burned.mp4").length() > 0 && File(cache, "output2.mp4").length() > 0)
    }

    /** The script's intro, outro and watermark, downloaded from the stub into the external cache. */
    private suspend fun downloadScriptFiles() {
        Host.startProcess()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The first Data response the scripts store emits is taken, whether it comes from the
        // cache or the network. Its value is cast to List<Script>, and only the first script is
        // used.
        @Suppress("UNCHECKED_CAST")
        val script = ((app as MainApplication).scriptRepository.getScriptsStore()
            .stream(StoreRequest.cached(app.getString(R.string.app_lang), true))
            .filterIsInstance<StoreResponse.Data<*>>().first().value as List<Script>)[0]
        val work = WorkManager.getInstance(app)
        // One download per file, each with its own URL and output name. The !! fails the test if
        // the first script lacks any of the three.
        for ((url, name) in listOf(script.intro!!.url to "intro.mp4", script.outro!!.url to "outro.mp4", script.watermark!!.url to "watermark.png")) {
            work.enqueue(OneTimeWorkRequestBuilder<DownloadFileWorker>().addTag(PRESENTER_WORK_TAG)
                .setInputData(workDataOf(DownloadFileWorker.KEY_FILE_URL to url, DownloadFileWorker.KEY_OUTPUT_FILE_NAME to name)).build())
        }
        // The download requests are built without constraints, so they run as enqueued and need no
        // callback here.
        awaitPresenterWork()
    }

    /** Lets the presenter work run (after [each] on every waiting item) until none is left to do. */
    private fun awaitPresenterWork(each: (WorkInfo) -> Unit = {}) {
        // At most 60 rounds with a 300 ms settle each, about 18 seconds, before the error is
        // raised.
        repeat(60) {
            val infos = WorkManager.getInstance(app).getWorkInfosByTag(PRESENTER_WORK_TAG).get()
            // all() is true on an empty list, so when no tagged work exists this returns at once.
            if (infos.all { it.state == WorkInfo.State.SUCCEEDED }) return
            // A finished state other than SUCCEEDED, such as failed or cancelled, ends the wait at
            // once with every WorkInfo in the message.
            check(infos.none { it.state.isFinished && it.state != WorkInfo.State.SUCCEEDED }) { "failed: $infos" }
            infos.filter { it.state == WorkInfo.State.ENQUEUED }.forEach(each)
            Host.settle(300)
        }
        error("presenter work unfinished")
    }
}
