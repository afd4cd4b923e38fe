/*
 * Exposes the section components for one layout path as a Store flow keyed by that path, so a
 * screen can collect both cached data and refreshed results.
 */
package net.renvivex.android.bo.activity.ui.landingpage.sections

import androidx.lifecycle.ViewModel
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations
import net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepository

class SectionComponentViewModel(private val repository: SectionComponentRepository, private val layoutPath: String) : ViewModel(){

    val sectionComponentsStore = repository.getSectionComponentsStore()

    /**
     * StoreRequest.cached with refresh = true emits any cached value for layoutPath and also
     * requests fresh data, but only once the flow is collected.
     */
    @OptIn(FlowPreview::class , ExperimentalCoroutinesApi::class)
    val sectionComponents: Flow<StoreResponse<List<SectionComponentAndRelations>>> =
        repository.getSectionComponentsStore().stream(
            StoreRequest.cached(
                key = layoutPath,
                refresh = true
            )
        )
}
