package net.renvivex.android.bo.activity.ui.landingpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * This view model shares the path of the tab whose content should load more
 */
class SharedViewModel : ViewModel() {

    private val _loadMoreTabPath: MutableLiveData<String> = MutableLiveData()
    /**
     * Exposed as MutableLiveData, so observers can also write it.
     */
    val loadMoreTabPath: MutableLiveData<String>
        get() = _loadMoreTabPath

    /**
     * The value is a tab path, not a position. setValue must be called on the main thread.
     */
    fun setLoadMoreTabPosition(path: String) {
        _loadMoreTabPath.value = path
    }
}
