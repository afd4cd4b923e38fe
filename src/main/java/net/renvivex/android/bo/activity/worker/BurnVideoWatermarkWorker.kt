/*
 * Runs as a WorkManager coroutine job that re-encodes two cached clips and then burns a watermark
 * image into a video, reporting progress through a foreground notification. doWork reads the input
 * and output paths from the input data and fails early if either is missing or blank. It then
 * drives each Mp4Composer job by collecting the flow returned by reEncodeVideo or
 * burnVideoWatermark. Those flows poll the status and percentage that the composer listener sets,
 * once a second, so collecting them is what makes doWork wait for each job in turn. Each progress
 * value is published through setProgress and by rebuilding the foreground notification, whose
 * channel createChannel registers before every build.
 */
package net.renvivex.android.bo.activity.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.daasuu.mp4compose.VideoFormatMimeType
import com.daasuu.mp4compose.composer.Mp4Composer
import com.daasuu.mp4compose.filter.GlWatermarkFilter

import java.io.File

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.renvivex.android.bo.activity.R

import timber.log.Timber

class BurnVideoWatermarkWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * A fixed id, so every setForeground call replaces the same notification instead of adding a
     * new one.
     */
    private val notificationId = 3
    private val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var context: Context = appContext


    override suspend fun doWork(): Result {

        try {
            // Publishing 0 and entering the foreground first puts the worker in the foreground
            // before any of the long encoding steps begin.
            val initialProgress = workDataOf(Progress to 0.0)
            setProgress(initialProgress)
            setForeground(
                createForegroundInfo(
                    initialProgress.getDouble(
                        Progress,
                        0.0
                    ).roundToInt()
                )
            )

            val inputFilePath = inputData.getString(KEY_FILE_PATH)
                ?: return Result.failure()
            val fileName = inputData.getString(KEY_OUTPUT_FILE_PATH)
                ?: return Result.failure()
            // The watermark is read from a fixed name in the external cache, and BitmapFactory
            // returns null when that file is absent or cannot be decoded.
            val watermarkBitmap = BitmapFactory.decodeFile(
                File(context.externalCacheDir, "watermark.png").path
            )

            // Empty or whitespace paths get past the elvis checks above, so they are rejected
            // here.
            if (inputFilePath.isBlank() || fileName.isBlank()) {
                return Result.failure()
            }

            val introFile = File(context.externalCacheDir, "intro.mp4")
            val outroFile = File(context.externalCacheDir, "outro.mp4")
            val outputIntroFile = File(context.externalCacheDir?.path + File.separator + "intro2.mp4")
            // collect with an empty body throws away the percentages. It only suspends until the
            // re-encode ends and rethrows its failure, so the outro job is not awaited until the
            // intro job has finished.
            reEncodeVideo(introFile.path, outputIntroFile.path).collect { }

            val outputIntroFile2 = File(context.externalCacheDir, "intro2.mp4")
            val outputOutroFile = File(context.externalCacheDir?.path + File.separator + "outro2.mp4")
            reEncodeVideo(outroFile.path, outputOutroFile.path).collect { }

            val outputOutroFile2 = File(context.externalCacheDir, "outro2.mp4")
            val file = File(inputFilePath)
            val outputPresenterFile = File(fileName)
            // Each emitted percentage is halved before publishing; for example, a composer value
            // of 0.63 becomes 63.0 in the flow, 31.5 here, and rounds to 31 on the notification
            // bar.
            burnVideoWatermark(file.path, outputPresenterFile.path, watermarkBitmap).collect {
                val progressData = workDataOf(Progress to (it / 2))
                val info = createForegroundInfo(
                    progressData.getDouble(
                        Progress,
                        0.0
                    ).roundToInt()
                )
                setProgress(progressData)
                setForeground(info)
            }
            // Any exception reaches the catch below, including the IllegalStateException that the
            // flows throw on a failed or canceled job, and is logged before the worker returns
            // failure.
            return Result.success()
        } catch (e: Throwable) {
            Timber.e(e, "Error processing presenter video")
        }
        return Result.failure()
    }

    /**
     * Builds an ongoing notification whose bar treats progress as a value out of 100. The Cancel
     * action uses WorkManager's cancel PendingIntent for this work id, and setOnlyAlertOnce stops
     * the once-a-second rebuilds from alerting again.
     */
    private fun createForegroundInfo(progress: Int): ForegroundInfo {

        val channelId =
            context.getString(R.string.presenter_processing_channel_id)
        val title = context.getString(R.string.video_processing)
        val text = context.getString(R.string.video_is_processing)
        val cancel = context.getString(R.string.alert_cancel)
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(getId())


        createChannel()


        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .addAction(android.R.drawable.ic_delete, cancel, intent)
            .setProgress(100, progress, false)
            .setOnlyAlertOnce(true)
            .build()

        return ForegroundInfo(notificationId, notification)
    }

    /**
     * Registering a channel with an id that already exists does not add a second channel, so
     * calling this on every progress update still leaves a single channel.
     */
    private fun createChannel() {

        // Create a Notification channel
        val id = context.resources.getString(R.string.presenter_processing_channel_id)
        val name = context.resources.getString(R.string.be_the_presenter)
        val description = context.resources.getString(R.string.video_processing)
        val importance = NotificationManager.IMPORTANCE_DEFAULT


        val mChannel =
            NotificationChannel(id, name, importance)
        mChannel.description = description
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }


    /**
     * The composer starts as soon as this function is called, not when the flow is collected. It
     * writes HEVC video sized 1080 by 1920 to outputFilePath.
     */
    private fun reEncodeVideo(inputFilePath: String, outputFilePath: String): Flow<Double> {
        Timber.d("start video reencoding")
        var processStatus: Result? = null
        var currentProgress = 0.0

        val composer = Mp4Composer(
            inputFilePath,
            outputFilePath
        )
            .videoFormatMimeType(VideoFormatMimeType.HEVC)
            .size(1080, 1920)
            .listener(object : Mp4Composer.Listener {
                override fun onProgress(progress: Double) {
                    // The listener reports a fraction, so 0.42 becomes 42.0. The flow below reads
                    // this value on its next one-second tick.
                    currentProgress = progress * 100
                }

                override fun onCurrentWrittenVideoTime(timeUs: Long) {

                }

                override fun onCompleted() {
                    processStatus = Result.success()
                    Timber.d("end video reencoding")
                }

                override fun onCanceled() {
                    processStatus = Result.failure()
                    Timber.d("video reencoding canceled")
                }

                override fun onFailed(exception: Exception) {
                    processStatus = Result.failure()
                    Timber.d("video reencoding failed")
                }
            })
            .start()

        // Emits the latest percentage once a second. The flow ends normally after completion and
        // with an exception after cancellation or failure.
        return flow {
            try {
                // processStatus stays null until one of the three terminal callbacks sets it, and
                // it is the only thing that ends this loop.
                while (processStatus == null) {
                    emit(currentProgress)
                    delay(1000)
                }
            } finally {
                // The loop can also end because the collecting coroutine was cancelled, for
                // example when the work is stopped. In that case the status is still null, and the
                // composer is cancelled here so it does not keep encoding.
                if (processStatus == null) composer.cancel()
            }
            // onCanceled and onFailed both store a Failure, so either case makes collect throw.
            if (processStatus is Result.Failure) {
                throw IllegalStateException("video reencoding failed")
            }
        }
    }

    /**
     * Works the same way as reEncodeVideo, except that it applies GlWatermarkFilter with the given
     * bitmap to the video frames.
     */
    private fun burnVideoWatermark(
        inputFilePath: String,
        outputFilePath: String,
        watermarkBitmap: Bitmap
    ): Flow<Double> {
        Timber.d("start video watermark burning")
        var processStatus: Result? = null
        var currentProgress = 0.0

        val composer = Mp4Composer(
            inputFilePath,
            outputFilePath
        )
            .videoFormatMimeType(VideoFormatMimeType.HEVC)
            .size(1080, 1920)
            .filter(GlWatermarkFilter(watermarkBitmap))
            .listener(object : Mp4Composer.Listener {
                override fun onProgress(progress: Double) {
                    currentProgress = progress * 100
                }

                override fun onCurrentWrittenVideoTime(timeUs: Long) {

                }

                override fun onCompleted() {
                    processStatus = Result.success()
                    Timber.d("end video watermark burning")
                }

                override fun onCanceled() {
                    processStatus = Result.failure()
                    Timber.d("video watermark burning canceled")
                }

                override fun onFailed(exception: Exception) {
                    processStatus = Result.failure()
                    Timber.d("video watermark burning failed")
                }
            })
            .start()

        return flow {
            try {
                while (processStatus == null) {
                    emit(currentProgress)
                    delay(1000)
                }
            } finally {
                // Cancels the encoder when collection stops before any terminal callback has
                // fired, as in reEncodeVideo.
                if (processStatus == null) composer.cancel()
            }
            if (processStatus is Result.Failure) {
                throw IllegalStateException("video watermark burning failed")
            }
        }
    }

    companion object {
        /**
         * The caller must supply both path keys in the input data. Progress is the key under which
         * the worker publishes its percentage through setProgress.
         */
        const val KEY_FILE_PATH = "key_file_path"
        const val KEY_OUTPUT_FILE_PATH = "key_output_file_path"
        const val Progress = "Progress"
    }
}
