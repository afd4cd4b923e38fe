/*
 * Holds the state behind a live-stream screen and drives the shared ExoPlayer inherited from
 * PlayerViewModel. When hasInternet turns true, the init collector refreshes the other-lives store
 * and restarts the stream load. That load fills liveStreams with a per-channel pair of video and
 * audio streams and sets liveStreamNotVaild on failure or empty results. The UI picks a stream and
 * calls addMediaItem to start it on the player.
 */
package net.renvivex.android.alhadath.ui.stream

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.ui.video.PlayerViewModel
import net.renvivex.android.bo.activity.commons.data.model.OtherLive
import net.renvivex.android.bo.activity.commons.data.model.Stream
import net.renvivex.android.bo.activity.commons.data.repo.StreamRepositoryInterface
import net.renvivex.android.bo.activity.commons.di.HasNetWork

@HiltViewModel
class LiveStreamViewModel @Inject constructor(
    private val repository: StreamRepositoryInterface,
    exoPlayer: ExoPlayer,
    @HasNetWork hasNetWork: Boolean,
) : PlayerViewModel(exoPlayer) {
    val isPlaying: MutableState<LivePlaying> = mutableStateOf(LivePlaying.AL_HADATH)

    /**
     * The player controller's last reported visibility (View.VISIBLE or View.GONE).
     */
    val controllerVisibility: MutableState<Int> = mutableStateOf(View.VISIBLE)

    fun onControllerVisibility(visibility: Int) {
        controllerVisibility.value = visibility
    }
    private val _otherLives: MutableStateFlow<List<OtherLive>> = MutableStateFlow(emptyList())
    val otherLives: StateFlow<List<OtherLive>> = _otherLives

    /**
     * The init block collects the flow held here at construction, so signal connectivity changes
     * by setting its value; assigning a new flow to this var would not be observed.
     */
    var hasInternet: MutableStateFlow<Boolean> = MutableStateFlow(hasNetWork)

    /**
     * Holds the running stream load so each prepareLiveStreams call cancels the one before and
     * only one collector writes the results.
     */
    private var liveStreamsJob: Job? = null

    init {
        // Refresh other lives and reload the streams whenever connectivity is available
        viewModelScope.launch {
            // collectLatest cancels an unfinished refresh and load if connectivity flips again; a
            // false value starts nothing.
            hasInternet.collectLatest {
                if (it) {
                    getOtherLivesRefresh()
                    prepareLiveStreams()
                }
            }
        }
    }

    val liveStreamNotVaild: MutableState<Boolean> = mutableStateOf(false)
    private val _liveStreams: MutableStateFlow<HashMap<String, Pair<Stream?, Stream?>>> =
        MutableStateFlow(hashMapOf())

    var liveStreams: StateFlow<HashMap<String, Pair<Stream?, Stream?>>> = _liveStreams

    /**
     * A fresh request keyed by the AL_HADATH channel makes Store fetch from the source rather than
     * serve the cache first.
     */
    fun getStreams(): Flow<StoreResponse<List<Stream>>> =
        repository.getStreamsStore().stream(StoreRequest.fresh(LivePlaying.AL_HADATH.channel))

    fun prepareLiveStreams() {
        liveStreamsJob?.cancel()
        liveStreamsJob = viewModelScope.launch {
            try {
                getStreams().collectLatest { response ->
                    when (response) {
                        is StoreResponse.Loading -> {}
                        is StoreResponse.NoNewData -> liveStreamNotVaild.value = true
                        is StoreResponse.Error.Exception -> liveStreamNotVaild.value = true
                        is StoreResponse.Error.Message -> liveStreamNotVaild.value = true
                        is StoreResponse.Data -> {
                            liveStreamNotVaild.value = false
                            // An empty list clears the invalid flag but keeps the previous map, so
                            // the last known streams stay visible.
                            if (response.value.isNotEmpty()) {
                                // Per channel: first = video stream, second = audio stream
                                val map = hashMapOf<String, Pair<Stream?, Stream?>>()
                                // For example, streams [A/video, A/audio, B/audio] give A to
                                // (video, audio) and B to (null, audio); if a channel has
                                // duplicates, find keeps the first match.
                                response.value.groupBy { it.channel }.map { pair ->
                                    val audio: Stream? =
                                        pair.value.find { it.gaSubSection == "audio" }
                                    val video: Stream? =
                                        pair.value.find { it.gaSubSection == "video" }
                                    map[pair.key] = Pair(video, audio)
                                }
                                // Replaces the whole map at once so collectors never see a
                                // half-built result.
                                _liveStreams.value = map
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    private suspend fun getOtherLivesRefresh() {
        try {
            repository.getOtherLivesStore().fresh("")
        } catch (e: Exception) {
            // Rethrowing cancellation lets collectLatest in init stop this refresh when
            // connectivity changes again.
            if (e is CancellationException) throw e
            e.stackTrace
        }
    }

    /**
     * Reads through the store with the same empty key that getOtherLivesRefresh refreshes, so it
     * can return that refreshed data.
     */
    fun getOtherLives() {
        viewModelScope.launch {
            try {
                _otherLives.value = repository.getOtherLivesStore().get("")
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * A null stream does nothing; for example, a channel with no video entry leaves the player
     * unchanged.
     */
    fun addMediaItem(stream: Stream?) {
        stream?.let { s ->
            val mediaItem: MediaItem =
                MediaItem.Builder().setUri(s.url).setLiveConfiguration(
                    MediaItem.LiveConfiguration.Builder()
                        .setMaxPlaybackSpeed(1.02f).build()
                ).setMediaId(s.code).build()
            // The media id is the stream code, so picking the stream that is already loaded does
            // not restart playback.
            if (mediaItem.mediaId != exoPlayer.currentMediaItem?.mediaId) {
                exoPlayer.clearMediaItems()
                exoPlayer.addMediaItem(
                    mediaItem
                )
                // Clears the old item first so only one item is queued, then seeks to the default
                // position, which for a live stream is near the live edge.
                exoPlayer.seekToDefaultPosition()
                exoPlayer.prepare()
                exoPlayer.play()
            }
        }
    }
}
