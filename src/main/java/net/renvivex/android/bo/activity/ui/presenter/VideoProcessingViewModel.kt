/*
 * Runs a two-step video job through WorkManager: a watermark step and then an append step. They
 * are chained so the append worker starts only after the watermark worker succeeds. Both requests
 * get the same file and output paths and wait until battery and storage are not low.
 * stopVideoProcessing cancels by the shared tag, which covers both steps and any download queued
 * with that tag.
 */
package net.renvivex.android.bo.activity.ui.presenter

import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.worker.AppendVideosWorker
import net.renvivex.android.bo.activity.worker.BurnVideoWatermarkWorker

class VideoProcessingViewModel : ViewModel() {

    private val workManager = WorkManager.getInstance(MainApplication.applicationContext)

    internal fun startVideoProcessing(filePath: String, outputFilePath: String) {
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiresStorageNotLow(true)
            .build()

        val burnWatermarkRequest = OneTimeWorkRequestBuilder<BurnVideoWatermarkWorker>()
            .setInputData(createInputDataForVideoProcessing(filePath, outputFilePath))
            .setConstraints(constraints)
            .addTag(PRESENTER_WORK_TAG)
            .build()

        val appendVideosRequest = OneTimeWorkRequestBuilder<AppendVideosWorker>()
            .setInputData(createInputDataForVideoProcessing(filePath, outputFilePath))
            .setConstraints(constraints)
            .addTag(PRESENTER_WORK_TAG)
            .build()

        // If the watermark step fails or is cancelled, WorkManager marks the append step the same
        // way and does not run it.
        workManager
            .beginWith(burnWatermarkRequest)
            .then(appendVideosRequest)
            .enqueue()
    }

    internal fun stopVideoProcessing() {
        // Cancels every request carrying PRESENTER_WORK_TAG, including downloads queued by
        // ScriptViewModel.
        workManager.cancelAllWorkByTag(PRESENTER_WORK_TAG)
    }

    /**
     * These keys differ from the download keys in createInputDataForFileDownload, so the two kinds
     * of Data cannot be swapped.
     */
    private fun createInputDataForVideoProcessing(filePath: String, outputFilePath: String): Data {
        val builder = Data.Builder()
        builder.putString("key_file_path", filePath)
        builder.putString("key_output_file_path", outputFilePath)

        return builder.build()
    }
}
