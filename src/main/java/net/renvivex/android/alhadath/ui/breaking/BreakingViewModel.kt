/*
 * Feeds breaking-news lists from a repository-supplied Store into Compose state, and fetches fresh
 * copies on demand. On construction it watches the connectivity flow and restarts a
 * cached-then-refreshed stream for each new value. Loading maps to null, data to the list, and any
 * other response to an empty list. updateBreakingNews fetches separately and passes the result to
 * a callback.
 */
package net.renvivex.android.alhadath.ui.breaking

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.commons.data.model.Breaking
import net.renvivex.android.bo.activity.commons.data.repo.BreakingRepositoryInterface
import net.renvivex.android.bo.activity.commons.di.HasNetWork

@HiltViewModel
class BreakingViewModel @Inject constructor(
    private val repository: BreakingRepositoryInterface,
    @HasNetWork hasNetWork: Boolean
) : ViewModel() {

    /**
     * Null means loading and an empty list means no usable response, so the UI can tell these
     * cases apart.
     */
    val breakingData: MutableState<List<Breaking>?> = mutableStateOf(null)
    val hasInternet: MutableStateFlow<Boolean> = MutableStateFlow(hasNetWork)

    init {
        // Reload the breaking news whenever connectivity changes
        viewModelScope.launch {
            // collectLatest cancels the running stream when connectivity changes, and a StateFlow
            // emits nothing for an unchanged value.
            hasInternet.collectLatest {
                loadData()
            }
        }
    }

    private suspend fun loadData() {
        getBreakings().collectLatest {
            if (it is StoreResponse.Loading) {
                breakingData.value = null
            } else if (it is StoreResponse.Data) {
                breakingData.value = it.value
            } else {
                // Covers the remaining responses, such as an error or no new data.
                breakingData.value = listOf()
            }
        }
    }

    val breakingsStore: Store<String, List<Breaking>>
        get() = repository.getBreakingsStore()

    fun getBreakings(): Flow<StoreResponse<List<Breaking>>> {
        // With refresh set to true, cached items are emitted first, followed by a network fetch.
        return breakingsStore.stream(StoreRequest.cached("alhadath", true))
    }

    fun updateBreakingNews(hasNetWork: Boolean, data: (List<Breaking>) -> Unit) {
        viewModelScope.launch {
            val response =
                if (!hasNetWork)
                    // Offline, the callback receives an empty list without reaching the Store.
                    listOf()
                else
                    breakingsStore.fresh("alhadath")
            data(response)
        }
    }

}
