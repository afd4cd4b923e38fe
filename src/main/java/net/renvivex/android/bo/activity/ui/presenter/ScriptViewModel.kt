/*
 * Holds screen state shared by the script screens and queues file downloads with WorkManager.
 * scripts streams the script list for the language given at construction, asking the store for
 * cached data plus a refresh. Each piece of state is a private MutableLiveData exposed read-only
 * and changed only through its setter. Setters assign value, so they must be called on the main
 * thread. downloadFile queues a one-time DownloadFileWorker request that waits for a network
 * connection and enough free storage.
 */
package net.renvivex.android.bo.activity.ui.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Script
import net.renvivex.android.bo.activity.commons.data.repo.ScriptRepository
import net.renvivex.android.bo.activity.worker.DownloadFileWorker

class ScriptViewModel(
    private val repository: ScriptRepository,
    private val lang: String
) : ViewModel() {

    private val workManager = WorkManager.getInstance(MainApplication.applicationContext)

    /**
     * Built once per ViewModel, but as a flow it does nothing until collected.
     */
    val scripts: Flow<StoreResponse<List<Script>>> =
        repository.getScriptsStore().stream(StoreRequest.cached(lang, true))

    private val _index = MutableLiveData<Int>()
    val index: LiveData<Int> = _index

    private val _scriptVisibilityState = MutableLiveData<Boolean>()
    val scriptVisibilityState: LiveData<Boolean> = _scriptVisibilityState

    private val _expandButtonVisibilityState = MutableLiveData<Boolean>()
    val expandButtonVisibilityState: LiveData<Boolean> = _expandButtonVisibilityState

    private val _scriptExpandState = MutableLiveData<Boolean>()
    val scriptExpandState: LiveData<Boolean> = _scriptExpandState

    private val _scriptScrollState = MutableLiveData<Boolean>()
    val scriptScrollState: LiveData<Boolean> = _scriptScrollState

    init {
        // Only these two start with a value; the other states stay unset, so their observers are
        // not called until a setter runs.
        _index.value = 0
        _expandButtonVisibilityState.value = false
    }

    fun setIndex(index: Int) {
        _index.value = index
    }

    fun updateExpandButtonVisibilityState(newState: Boolean) {
        _expandButtonVisibilityState.value = newState
    }

    fun updateScriptVisibilityState(newState: Boolean) {
        _scriptVisibilityState.value = newState
    }

    fun updateScriptExpandState(newState: Boolean) {
        _scriptExpandState.value = newState
    }

    fun updateScriptScrollState(newState: Boolean) {
        _scriptScrollState.value = newState
    }

    internal fun downloadFile(fileUrl: String, outputFileName: String) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)
            .build()

        // Tagged with PRESENTER_WORK_TAG, so stopVideoProcessing in VideoProcessingViewModel,
        // which cancels by that tag, also cancels pending downloads.
        val downloadRequest = OneTimeWorkRequestBuilder<DownloadFileWorker>()
            .setInputData(createInputDataForFileDownload(fileUrl, outputFileName))
            .setConstraints(constraints)
            .addTag(PRESENTER_WORK_TAG)
            .build()

        // Returns at once; every call queues a separate request, even for the same URL.
        workManager.enqueue(downloadRequest)
    }
}
