/*
 * Holds the selected live channel and exposes the stream list for LiveStreamFragment.
 * selectedChannel starts at "renvivex" and changes only through setSelectedChannel. The fragment
 * observes it to switch playback.
 */
package net.renvivex.android.bo.activity.ui.stream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.Stream
import net.renvivex.android.bo.activity.commons.data.repo.StreamRepository

class LiveStreamViewModel(private val repository: StreamRepository, private val lang: String)
    : ViewModel()
{
    private val _selectedChannel: MutableLiveData<String> = MutableLiveData()
    private val channelRenviVex = "renvivex"

    init {
        _selectedChannel.value = channelRenviVex
    }

    val selectedChannel: LiveData<String>
        get() = _selectedChannel

    fun setSelectedChannel(channel: String)
    {
        // Uses setValue, so it must be called on the main thread. Setting the same channel again
        // still notifies observers.
        _selectedChannel.value = channel
    }

    /**
     * Each read builds a new flow with a fresh request for lang, which skips cached data and goes
     * to the fetcher.
     */
    val streams: Flow<StoreResponse<List<Stream>>>
            get() = repository.getStreamsStore().stream(StoreRequest.fresh(lang))
}
