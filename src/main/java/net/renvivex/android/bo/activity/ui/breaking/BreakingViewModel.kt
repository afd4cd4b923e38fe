/*
 * Gives out breaking items for one language as a Store stream, and schedules or cancels their
 * background refresh through WorkManager. getBreakings reads the repository's store, keyed by the
 * lang given at construction. applyUpdateBreakings enqueues a periodic UpdateBreakingsWorker job
 * under the unique name WORK_NAME, with a language in its input data. stopBreakingsUpdate cancels
 * that same job. Because both use one unique name, at most one such job is scheduled at a time.
 */
package net.renvivex.android.bo.activity.ui.breaking

import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse

import kotlinx.coroutines.flow.Flow

import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Breaking
import net.renvivex.android.bo.activity.commons.data.repo.BreakingRepository
import net.renvivex.android.bo.activity.worker.UpdateBreakingsWorker

import java.util.concurrent.TimeUnit

class BreakingViewModel(private val repository: BreakingRepository, private val lang: String) :
    ViewModel() {

    private val workManager: WorkManager = WorkManager.getInstance(MainApplication.applicationContext)

    /**
     * The store is taken from the repository each time this is read, not kept in this class.
     */
    val breakingsStore: Store<String, List<Breaking>>
        get() = repository.getBreakingsStore()

    fun getBreakings(): Flow<StoreResponse<List<Breaking>>> {
        // StoreRequest.cached with refresh set to true emits any cached list first and then
        // fetches fresh data, keyed by the constructor's lang.
        return breakingsStore.stream(StoreRequest.cached(lang, true))
    }

    /**
     * This lang parameter shadows the property and is the value passed to the worker, so it can
     * differ from the language the stream uses.
     */
    internal fun applyUpdateBreakings(lang: String) {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Create an continuously repeating PereodicWorkRequest
        val breakingRequest =
            PeriodicWorkRequest.Builder(
                UpdateBreakingsWorker::class.java, 15,
                TimeUnit.MINUTES
            )
                .setInputData(createInputDataForSectionUpdate(lang))
                .setConstraints(constraints)
                .setInitialDelay(10, TimeUnit.MINUTES)
                .build()

        // REPLACE cancels any job already under this name, so each call restarts the 10-minute
        // initial delay before the 15-minute cycle.
        workManager.enqueueUniquePeriodicWork(
            WORK_NAME,
            ExistingPeriodicWorkPolicy.REPLACE,
            breakingRequest
        )
    }

    internal fun stopBreakingsUpdate() {

        // Cancel the unique work with this name
        workManager.cancelUniqueWork(WORK_NAME)

    }

    /**
     * Callers here pass a language as layoutPath, and it is stored under KEY_APP_LANG.
     */
    private fun createInputDataForSectionUpdate(layoutPath: String): Data {
        val builder = Data.Builder()
        builder.putString(KEY_APP_LANG, layoutPath)
        return builder.build()
    }

}
