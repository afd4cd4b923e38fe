/*
 * Gives the UI section components keyed by layout path, either as a forced fresh load or as a
 * stream that reads from the cache first.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.lifecycle.ViewModel
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations
import net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepositoryInterface

@HiltViewModel
class SectionComponentViewModel  @Inject constructor(
    private val repository: SectionComponentRepositoryInterface
) : ViewModel() {

    /**
     * The store is fetched once and kept for this ViewModel's lifetime, and only the refresh call
     * uses it.
     */
    private val sectionComponentsStore = repository.getSectionComponentsStore()

    /**
     * Skips the cache, suspends until the fetch for this path returns, and gives back that result.
     */
    suspend fun getSectionComponentsRefresh(layoutPath:String) =
        sectionComponentsStore.fresh(layoutPath)

    fun getSectionComponents(layoutPath:String):Flow<StoreResponse<List<SectionComponentAndRelations>>>{

        // With refresh = false, cached data is sent if present, and the network is used only when
        // the cache has nothing for this path.
        return repository.getSectionComponentsStore().stream(StoreRequest.cached(layoutPath, refresh = false))
    }
}
