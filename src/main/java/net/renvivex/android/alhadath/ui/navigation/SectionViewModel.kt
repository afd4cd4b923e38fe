/*
 * Holds the section lists that navigation screens observe, loaded from Store-backed caches keyed
 * by the injected language. Each load method publishes the cached list first, then fetches fresh
 * data only when that list is empty and a network is available. The full sections list is also
 * copied into a plain nullable property for callers that read it without collecting a flow.
 */
package net.renvivex.android.alhadath.ui.navigation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepositoryInterface
import net.renvivex.android.bo.activity.commons.util.DeviceUtils

@HiltViewModel
class SectionViewModel @Inject constructor(
    private val repository: SectionRepositoryInterface,
    private val lang: String,
) : ViewModel() {
    
    /**
     * Created once at construction and reused by every call to getSectionsAndSubSections.
     */
    val sectionsStore = repository.getSectionsStore(
        appType = "alhadath",
        apiVariation = ""
    )
    
    /**
     * This stream uses refresh = false, so it serves cached data for the language without forcing
     * a network update.
     */
    val menuSections = repository.getMenuSectionsStore(
        appType = "alhadath",
        apiVariation = ""
    ).stream(
        StoreRequest.cached(
            key = lang,
            refresh = false
        )
    )
    
    val videoSection = repository.getVideoSection()
    
    /**
     * This holds the same list as the flow below and is updated alongside it. It stays null until
     * the first sections load finishes.
     */
    private var _sections: List<SectionAndSubSections>? = null
    val sectionsAndSubs: List<SectionAndSubSections>?
        get() = _sections
    
    fun setSections(sections: List<SectionAndSubSections>) {
        _sections = sections
    }
    
    private val _sectionsAndSubs = MutableStateFlow<List<SectionAndSubSections>>(emptyList())
    val listSectionsAndSubs: StateFlow<List<SectionAndSubSections>>
        get() = _sectionsAndSubs
    
    private val _menuSectionsAndSubs = MutableStateFlow<List<SectionAndSubSections>>(emptyList())
    val menuSectionsAndSubs: StateFlow<List<SectionAndSubSections>>
        get() = _menuSectionsAndSubs
    
    /**
     * Each call asks the repository for the menu store again rather than reusing menuSections, and
     * it checks the network through the given context.
     */
    fun getMenuSectionsAndSubSections(context: Context) {
        viewModelScope.launch {
            val list =
                repository.getMenuSectionsStore("alhadath", "").get(lang)
            _menuSectionsAndSubs.value = list
            
            // Only force a network refresh when the cache came back empty
            if (!DeviceUtils.hasNetworkConnection(context) || list.isNotEmpty()) {
                return@launch
            }
            val updatedList =
                repository.getMenuSectionsStore("alhadath", "").fresh(lang)
            
            _menuSectionsAndSubs.value = updatedList
        }
    }
    
    /**
     * Example: if the cache holds an empty list and hasNetwork is true, observers first receive
     * the empty list and then the fresh one.
     */
    fun getSectionsAndSubSections(hasNetwork: Boolean) {
        viewModelScope.launch {
            val list = sectionsStore.get(lang)
            _sectionsAndSubs.value = list
            setSections(list)
            if (!hasNetwork || list.isNotEmpty()) return@launch
            
            val fresh = sectionsStore.fresh(lang)
            _sectionsAndSubs.value = fresh
            setSections(fresh)
        }
    }
    
}
