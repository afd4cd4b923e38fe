package net.renvivex.android.bo.activity.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.dropbox.android.external.store4.fresh

import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.ui.breaking.KEY_APP_LANG

import timber.log.Timber

/**
 * The periodic job BreakingViewModel schedules: refreshes the breaking-news store for the language
 * under KEY_APP_LANG, so the cache is current when the breaking screen opens.
 */
class UpdateBreakingsWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val lang = inputData.getString(KEY_APP_LANG) ?: return Result.failure()
        return try {
            (MainApplication.applicationContext as MainApplication).breakingRepository
                .getBreakingsStore().fresh(lang)
            Result.success()
        } catch (e: Exception) {
            Timber.e(e, "Error updating breakings")
            Result.retry()
        }
    }
}
