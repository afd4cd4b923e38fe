/*
 * Concatenates three MP4 files and re-encodes the result inside a WorkManager coroutine worker.
 * appendVideos groups every sound track and every video track from the inputs and appends each
 * group into one track, writes output.mp4 to the external cache, then collects the Flow from
 * reEncodeVideo. That Flow polls fields that the composer's listener updates, and each polled
 * value becomes worker progress and a foreground notification from createForegroundInfo. doWork
 * turns any thrown error into Result.failure and otherwise posts a completion notification built
 * by getResultNotification.
 */
package net.renvivex.android.bo.activity.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.preference.PreferenceManager
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.daasuu.mp4compose.VideoFormatMimeType
import com.daasuu.mp4compose.composer.Mp4Composer
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.LinkedList
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.ui.landingpage.MainActivity
import net.renvivex.android.bo.activity.ui.presenter.PresenterShareVideoActivity
import org.mp4parser.muxer.FileRandomAccessSourceImpl
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.RandomAccessSource
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack
import timber.log.Timber

/**
 * Joins intro2.mp4, the watermarked clip at its output path and outro2.mp4 into one clip,
 * re-encodes it to output2.mp4, and reports progress through a foreground notification.
 */
class AppendVideosWorker(
    appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Id for the ongoing progress notification; the completion notification is posted under 99, so
     * the two never share an id.
     */
    private val notificationId = 3
    internal var context: Context = appContext
    private val notificationManager: NotificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {
        return try {
            val intro = File(context.externalCacheDir, "intro2.mp4")
            val outro = File(context.externalCacheDir, "outro2.mp4")
            // A missing output-path key returns failure before any file is read or written.
            val finalized = File(inputData.getString(KEY_OUTPUT_FILE_PATH) ?: return Result.failure())
            // This order sets the playback order of the joined clip, because the tracks are
            // appended in list order.
            val list = listOf(intro.path, finalized.path, outro.path)
            appendVideos(list)
            notificationManager.notify(99, getResultNotification())
            Result.success()
        } catch (e: Throwable) {
            Timber.e("Error processing presenter video")
            Result.failure()
        }
    }

    /**
     * Called once per progress value while re-encoding. setOnlyAlertOnce keeps repeated updates
     * with the same id from alerting again.
     */
    internal fun createForegroundInfo(progress: Int): ForegroundInfo {
        val channelId = context.getString(R.string.presenter_processing_channel_id)
        val title = context.getString(R.string.video_processing)
        val cancel = context.getString(R.string.alert_cancel)
        val content = context.getString(R.string.video_is_processing)
        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)
        // The channel must exist before a notification is posted on it. Creating it again with the
        // same id changes only its name and description.
        createChannel()
        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(content)
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .addAction(android.R.drawable.ic_delete, cancel, intent)
            .setProgress(100, progress, false)
            .setOnlyAlertOnce(true)
            .build()
        return ForegroundInfo(notificationId, notification)
    }

    private fun createChannel() {
        val name = context.resources.getString(R.string.be_the_presenter)
        val id = context.resources.getString(R.string.presenter_processing_channel_id)
        val description = context.resources.getString(R.string.video_processing)
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = description
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private suspend fun appendVideos(videoUris: List<String>) {
        Timber.d("start appending videos")
        // build(path) leaves the file that it reads open, so each file is opened here and closed
        // at the end.
        val sources = mutableListOf<RandomAccessSource>()
        try {
            // Each source is added to sources before parsing, so the finally block closes it even
            // if build throws. The FileInputStream is closed as soon as build returns.
            val inMovies = videoUris.map { path ->
                val source = FileRandomAccessSourceImpl(RandomAccessFile(path, "r")).also { sources += it }
                FileInputStream(path).use { MovieCreator.build(it.channel, source, path) }
            }
            val videoTracks = LinkedList<Track>()
            val audioTracks = LinkedList<Track>()

            // Tracks are gathered movie by movie, so each AppendTrack joins them in intro, clip,
            // outro order. Tracks whose handler is neither "soun" nor "vide" are dropped.
            for (movie in inMovies) {
                for (track in movie.tracks) {
                    if (track.handler == "soun") {
                        audioTracks.add(track)
                    }
                    if (track.handler == "vide") {
                        videoTracks.add(track)
                    }
                }
            }

            val resultMovie = Movie()
            // An empty group adds no track, so inputs without audio give a movie with only a video
            // track.
            if (videoTracks.isNotEmpty()) {
                resultMovie.addTrack(AppendTrack(*videoTracks.toTypedArray()))
            }
            if (audioTracks.isNotEmpty()) {
                resultMovie.addTrack(AppendTrack(*audioTracks.toTypedArray()))
            }
            val output = File(context.externalCacheDir?.path + File.separator + "output.mp4")
            val out = DefaultMp4Builder().build(resultMovie)
            // The container is built on the caller's dispatcher, and only the file write runs on
            // the IO dispatcher.
            withContext(Dispatchers.IO) {
                val fos = RandomAccessFile(output, "rw")
                val fco: FileChannel = fos.channel
                out.writeContainer(fco)
                fco.close()
            }

            val reEditedVideo = File(context.externalCacheDir?.path + File.separator + "output2.mp4")
            reEncodeVideo(output.path, reEditedVideo.path).collect {
                // Re-encoding covers the second half of the overall progress
                val newProgress = (it + 100) / 2
                val data = workDataOf(Progress to newProgress)
                // Reads back the value just stored; the 50.0 default is used only if the key is
                // absent.
                val foregroundInfo = createForegroundInfo(data.getDouble(Progress, 50.0).roundToInt())
                // Values that round to 75 update neither the progress data nor the notification.
                // This includes the first poll, before the composer reports progress.
                if (newProgress.roundToInt() == 75) { return@collect }
                setProgress(data)
                setForeground(foregroundInfo)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            throw e
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            // Runs on success and failure alike, closing every source opened so far.
            sources.forEach { it.close() }
        }
    }

    /**
     * The composer starts as soon as this is called, not when the Flow is collected. The returned
     * Flow only reads the two local variables that the listener writes.
     */
    private fun reEncodeVideo(inputFilePath: String, outputFilePath: String): Flow<Double> {
        Timber.d("start video reencoding")
        // Stays null while encoding runs; the listener sets success on completion and failure on
        // cancel or error.
        var returnResult: Result? = null
        var currentProgress = 50.0
        val mp4Composer = Mp4Composer(inputFilePath, outputFilePath)
        mp4Composer.videoFormatMimeType(VideoFormatMimeType.HEVC)
        mp4Composer.size(1080, 1920)
            .listener(object : Mp4Composer.Listener {
                override fun onProgress(progress: Double) {
                    // Converts the composer's 0–1 fraction to a 0–100 value before it is polled.
                    currentProgress = progress * 100
                }
                override fun onCompleted() {
                    // Marks in default shared preferences that processing finished, before the
                    // result is set.
                    PreferenceManager.getDefaultSharedPreferences(context)
                      .edit()
                      .putBoolean(KEY_FINISHED_VIDEO_PROCESSING, true)
                      .apply()
                    returnResult = Result.success()
                    Timber.d("end video reencoding")
                }

                override fun onCanceled() {
                    returnResult = Result.failure()
                    Timber.d("video reencoding canceled")
                }

                override fun onFailed(exception: Exception) {
                    returnResult = Result.failure()
                    Timber.d("video reencoding failed")
                }

                override fun onCurrentWrittenVideoTime(timeUs: Long) {
                }
              })
            .start()
        // Polls the composer's progress once per second until it finishes
        return flow {
            try {
                // Emits at least once and then once a second. When the result arrives the loop
                // ends without a final emission.
                while (returnResult == null) {
                    emit(currentProgress)
                    delay(1000L)
                }
            } finally {
                // If collection stops early, such as when the worker is cancelled, the
                // still-running composer is cancelled too.
                if (returnResult == null) mp4Composer.cancel()
            }
            // A cancelled or failed encode throws IllegalStateException, which doWork turns into
            // Result.failure.
            check(returnResult !is Result.Failure) { "Video re-encoding did not complete" }
        }
    }

    private fun getResultNotification(): Notification {
        val channelId = context.getString(R.string.presenter_processing_channel_id)
        val title = context.getString(R.string.congratulations)
        val subject = context.getString(R.string.video_ready_message)
        val viewVideo = context.getString(R.string.tap_to_view)
        val viewVideoActivity = Intent(context, MainActivity::class.java)
        val presenterActivity = Intent(context, PresenterShareVideoActivity::class.java)
        val resultPendingIntent =
            TaskStackBuilder.create(context).run {
                addNextIntent(viewVideoActivity)
                addNextIntent(presenterActivity)
                getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        return NotificationCompat.Builder(
            MainApplication.applicationContext, channelId)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(subject)
            .setContentIntent(resultPendingIntent)
            .setSmallIcon(R.drawable.ic_notification)
            .addAction(R.drawable.ic_arrow_down, viewVideo, resultPendingIntent).build()
    }

  companion object {
      /**
       * Work-data key holding overall progress as a Double from 50 to 100.
       */
      const val Progress = "Progress"

      const val KEY_FILE_PATH = "key_file_path"
      const val KEY_OUTPUT_FILE_PATH = "key_output_file_path"

      const val KEY_FINISHED_VIDEO_PROCESSING = "finished_video_processing"
  }
}
