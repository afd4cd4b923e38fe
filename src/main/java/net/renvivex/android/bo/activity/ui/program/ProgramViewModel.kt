/*
 * Wraps the repository's per-code schedule store for the site given at construction, returning
 * either the store itself or a response stream for one channel.
 */
package net.renvivex.android.bo.activity.ui.program

import androidx.lifecycle.ViewModel
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.Program
import net.renvivex.android.bo.activity.commons.data.repo.ProgramRepository

class ProgramViewModel(
    private val repository: ProgramRepository,
    private val site: String
) : ViewModel() {

    fun getProgramGridStore(code: String): Store<String, List<Program>> {
        return repository.getProgramsScheduleByChannelStore(site, code)
    }

    fun getProgramGrid(channel: String, code: String): Flow<StoreResponse<List<Program>>> {
        // StoreRequest.fresh asks the store for a new fetch rather than cached data alone, and
        // channel serves as the store key.
        return repository.getProgramsScheduleByChannelStore(site, code)
            .stream(StoreRequest.fresh(channel))
    }
}
