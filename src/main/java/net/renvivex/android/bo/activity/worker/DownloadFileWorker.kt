/*
 * Copies the file at the input URL into the app's external cache under the given name, replacing
 * any file already there. Missing or blank input fails at once; otherwise the copy runs on the IO
 * dispatcher, and any exception is logged and reported as failure rather than retry.
 */
package net.renvivex.android.bo.activity.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.io.File
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Downloads KEY_FILE_URL into the external cache directory under KEY_OUTPUT_FILE_NAME, where the
 * presenter workers read intro.mp4 and outro.mp4. Input is built by createInputDataForFileDownload.
 */
class DownloadFileWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val fileUrl = inputData.getString(KEY_FILE_URL)
        val outputFileName = inputData.getString(KEY_OUTPUT_FILE_NAME)
        if (fileUrl.isNullOrBlank() || outputFileName.isNullOrBlank()) {
            return Result.failure()
        }
        return withContext(Dispatchers.IO) {
            try {
                val outputFile = File(applicationContext.externalCacheDir, outputFileName)
                // use closes both streams even when the copy throws.
                URL(fileUrl).openStream().use { input ->
                    outputFile.outputStream().use { output -> input.copyTo(output) }
                }
                Result.success()
            } catch (e: Exception) {
                Timber.e(e, "Error downloading %s", fileUrl)
                Result.failure()
            }
        }
    }

    companion object {
        const val KEY_FILE_URL = "key_file_url"
        const val KEY_OUTPUT_FILE_NAME = "key_output_file_name"
    }
}
