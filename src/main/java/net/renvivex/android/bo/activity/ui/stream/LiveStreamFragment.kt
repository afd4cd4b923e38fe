/*
 * Plays live HLS channels and shows the program schedule for the selected channel. When the view
 * is created, an ExoPlayer is attached to the player view, and the stream list is collected while
 * the view is started. Each new list starts the channelRenviVex stream and then calls updateUI,
 * which wires the channel and video/audio buttons and observes the view model's selected channel.
 * Every channel change goes through loadChannelStream, which stops the player, picks the matching
 * stream by channel and by the isVideo flag, plays its URL and reloads that stream's program grid
 * into ProgramsAdapter. The player and the keep-screen-on flag both last from onCreateView to
 * onDestroyView.
 */
package net.renvivex.android.bo.activity.ui.stream

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import com.google.android.material.button.MaterialButton
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Program
import net.renvivex.android.bo.activity.commons.data.model.Stream
import net.renvivex.android.bo.activity.commons.observer.AnalyticsObserver
import net.renvivex.android.bo.activity.databinding.FragmentLiveStreamBinding
import net.renvivex.android.bo.activity.ui.program.ProgramViewModel
import net.renvivex.android.bo.activity.ui.program.ProgramViewModelFactory
import net.renvivex.android.bo.activity.utils.loadImageUrl
import net.renvivex.android.bo.activity.utils.showError

/**
 * Same string as the key that onSaveInstanceState writes selectedUrl under.
 */
const val ARG_SELECTED_URL = "selected_url"

class LiveStreamFragment : Fragment() {

    companion object {
        fun newInstance() = LiveStreamFragment()
    }

    /**
     * Built in initializePlayerAndSession during onCreateView and released in onDestroyView, so
     * onPause, resetPlayer and playVideo may only use it while a view exists.
     */
    private lateinit var player: ExoPlayer
    /**
     * Both view models are scoped to this fragment and built in onCreateView through factories
     * that receive the app-wide repository and the app_lang string.
     */
    private lateinit var streamViewModel: LiveStreamViewModel
    private lateinit var programViewModel: ProgramViewModel

    // This property is only valid between onCreateView
    // and onDestroyView.
    private val binding get() = _binding!!
    private var _binding: FragmentLiveStreamBinding? = null

    /**
     * Created by setProgramsAdapter for the first non-empty schedule. Later schedules reach it
     * through updateItems.
     */
    private lateinit var programsAdapter: ProgramsAdapter

    /**
     * Lowercase channel keys. getChannelStream compares them against Stream.channel after
     * lowercasing it. channelRenviVex is also the stream played first for every new stream list.
     */
    private val channelRenviVex = "renvivex"
    private val channelAlHadadth = "alhadath"
    private val channelFM = "fm"
    private val channelAswaq = "aswaq"

    /**
     * URL of the stream last handed to playVideo. It is empty until a stream list arrives and is
     * written to the saved state.
     */
    var selectedUrl: String? = ""

    /**
     * Read from the google_analytics preference in each onCreateView. It decides whether each
     * stream load builds an AnalyticsObserver.
     */
    private var googleAnalytics: Boolean = false

    /**
     * Chooses between the video- and audio- prefixes in getChannelStream. The video and audio
     * buttons flip it before reloading the selected channel.
     */
    private var isVideo: Boolean = true
    /**
     * Tells the fullscreen button which branch to run next. It starts false, so the first tap
     * enters fullscreen.
     */
    private var fullscreen: Boolean = false

    /**
     * The running program-grid collection. loadChannelPrograms cancels it before starting another,
     * so only one channel's schedule feeds the adapter.
     */
    private var programsJob: Job? = null

    /**
     * Matched with contains, so a category such as "video-hd" counts as video.
     */
    private val prefixVideo = "video-"
    private val prefixAudio = "audio-"

    /**
     * selectedUrl may be null or empty when it is stored here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("selected_url", selectedUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiveStreamBinding.inflate(inflater, container, false)

        // Cleared again in onDestroyView, so the screen stays on only while this view exists.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Each tap toggles fullscreen based on the fullscreen flag. Entering uses immersive sticky
        // mode, hides the action bar, forces landscape and hides the header, channel row and
        // schedule. Leaving undoes each of these steps and forces portrait.
        binding.playerView.findViewById<ImageButton>(R.id.exo_fullscreen_icon).setOnClickListener {
            if (fullscreen) {
                // 0 clears every system UI flag set on entry, which brings back the status and
                // navigation bars.
                requireActivity().window?.decorView?.systemUiVisibility = 0
                if (requireActivity().actionBar != null) {
                    requireActivity().actionBar?.show()
                }
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.liveHead.visibility = View.VISIBLE
                binding.channels.visibility = View.VISIBLE
                binding.programSchedule.visibility = View.VISIBLE
                val params = binding.playerView.layoutParams
                params.width = 0
                params.height = 0
                // Reassigning layoutParams, rather than only mutating them, makes the view request
                // a new layout.
                binding.playerView.layoutParams = params
                fullscreen = false
            } else {
                requireActivity().window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                if (requireActivity().actionBar != null) {
                    requireActivity().actionBar?.hide()
                }
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                binding.liveHead.visibility = View.GONE
                binding.channels.visibility = View.GONE
                binding.programSchedule.visibility = View.GONE
                val params = binding.playerView.layoutParams
                val displayMetrics = requireActivity().resources?.displayMetrics
                // If display metrics are unavailable, the params keep their old size but are still
                // reassigned.
                if (displayMetrics != null) {
                    val height = displayMetrics.heightPixels
                    val width = displayMetrics.widthPixels
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = width
                }
                binding.playerView.layoutParams = params
                fullscreen = true
            }
        }

        val mPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        googleAnalytics = mPreferences.getBoolean("google_analytics", false)

        streamViewModel = ViewModelProvider(
            this, StreamViewModelFactory(
                (MainApplication.getApplicationContext() as MainApplication).streamRepository,
                resources.getString(R.string.app_lang)
            )
        ).get(LiveStreamViewModel::class.java)
        programViewModel = ViewModelProvider(
            this, ProgramViewModelFactory(
                (MainApplication.getApplicationContext() as MainApplication).programRepository,
                resources.getString(R.string.app_lang)
            )
        ).get(ProgramViewModel::class.java)

        // Must run after the binding is inflated, because it attaches the player to
        // binding.playerView.
        context?.let {
            initializePlayerAndSession(it)
        }

        // repeatOnLifecycle cancels collection when the view drops below STARTED and starts a new
        // collection on return. Because the streams getter builds a fresh request on each read,
        // every return to STARTED refetches the list and runs the playback steps below again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                streamViewModel.streams.collect { streamResponse ->

                    when (streamResponse) {
                        is StoreResponse.Data -> {
                            when(streamResponse.origin){
                                ResponseOrigin.Fetcher -> Unit
                                else -> Unit
                            }

                            // Each stream list first plays the channelRenviVex stream for the
                            // current mode. If no stream matches, nothing plays and updateUI is
                            // skipped, so the buttons are not wired for this list.
                            getChannelStream(channelRenviVex, streamResponse.value)?.let { channelStream ->
                                selectedUrl = channelStream.url
                                selectedUrl?.let {
                                    playVideo(it)
                                }
                                // updateUI observes selectedChannel, which delivers its current
                                // value at once, so loadChannelStream stops this playback and
                                // starts the selected channel. Example: with fm selected in audio
                                // mode, the audio- renvivex stream starts, is stopped, and then
                                // the fm audio- stream plays and its schedule loads.
                                updateUI(streamResponse.value)

                                if (googleAnalytics) {
                                    AnalyticsObserver(
                                        requireContext(),
                                        lifecycle,
                                        channelStream.screenName, "", "", "", "",
                                        null, null, null, null, null, null, false
                                    )
                                }
                            }
                        }
                        is StoreResponse.Loading -> {
                        }
                        is StoreResponse.Error -> {
                            when(streamResponse.origin){
                                ResponseOrigin.Fetcher -> Unit
                                else -> Unit
                            }

                            // Errors from any origin are shown, and the current playback is left
                            // as it was.
                            showError(streamResponse.errorMessageOrNull())
                        }
                        else -> {}
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * The player is released and detached before the binding is dropped, because both steps still
     * read binding. The keep-screen-on flag is cleared before super.
     */
    override fun onDestroyView() {
        player.release()
        binding.playerView.player = null

        _binding = null

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Forwards the lifecycle change to the PlayerView.
        binding.playerView.onResume()
    }

    override fun onPause() {
        super.onPause()

        // Pauses playback whenever the fragment leaves the foreground, then forwards the pause to
        // the PlayerView.
        player.pause()

        binding.playerView.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs for each new stream list. It loads the channel images, marks video as active, and
     * rebinds every button listener so their closures hold this list. The selected-channel
     * observer is removed and added again for the same reason, so only one observer, bound to the
     * newest list, calls loadChannelStream.
     */
    fun updateUI(streams: List<Stream>) {
        setChannelImages(streams)

        enableButton(binding.videoButton)
        binding.videoButton.setOnClickListener {
            enableButton(binding.videoButton)
            disableButton(binding.audioButton)
            binding.playerView.visibility = View.VISIBLE
            // isVideo must change before the reload, because getChannelStream reads it to choose
            // the prefix.
            isVideo = true

            streamViewModel.selectedChannel.value?.let { channel ->
                loadChannelStream(channel, streams)
            }
        }
        binding.audioButton.setOnClickListener {
            enableButton(binding.audioButton)
            disableButton(binding.videoButton)
            isVideo = false

            // Reloads the same channel, now matched with the audio- prefix.
            streamViewModel.selectedChannel.value?.let { channel ->
                loadChannelStream(channel, streams)
            }
        }

        // Each channel button highlights its own card, darkens the other three and sets the
        // selected channel. The observer registered below then loads the stream, so the buttons
        // never call loadChannelStream themselves.
        binding.renvivexButton.setOnClickListener {
            binding.renvivexCard.setCardBackgroundColor(resources.getColor(R.color.live_grey))
            binding.alhadathCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            binding.fmCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            binding.aswaqCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            streamViewModel.setSelectedChannel(channelRenviVex)
        }
        binding.alhadathButton.setOnClickListener {
            binding.alhadathCard.setCardBackgroundColor(resources.getColor(R.color.live_grey))
            binding.renvivexCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            binding.fmCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            binding.aswaqCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            streamViewModel.setSelectedChannel(channelAlHadadth)
        }
        binding.fmButton.setOnClickListener {
            binding.fmCard.setCardBackgroundColor(resources.getColor(R.color.live_grey))
            binding.alhadathCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            binding.renvivexCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            binding.aswaqCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            streamViewModel.setSelectedChannel(channelFM)
        }
        binding.aswaqButton.setOnClickListener {
            binding.aswaqCard.setCardBackgroundColor(resources.getColor(R.color.live_grey))
            binding.alhadathCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            binding.renvivexCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            binding.fmCard.setCardBackgroundColor(resources.getColor(R.color.carbon_black))
            streamViewModel.setSelectedChannel(channelAswaq)
        }

        // Observing with viewLifecycleOwner also removes the observer when the view is destroyed.
        streamViewModel.selectedChannel.removeObservers(viewLifecycleOwner)
        streamViewModel.selectedChannel.observe(viewLifecycleOwner, { channel ->
            loadChannelStream(channel, streams)
        })
    }

    /**
     * Needs at least one matching stream per channel, because get(0) on an empty filter result
     * throws IndexOutOfBoundsException. The fm image comes from a stream whose code contains
     * "radio" and the other three from one containing "video". Channel names here are compared
     * without lowercasing.
     */
    private fun setChannelImages(streams: List<Stream>) {

        binding.renvivexLive.loadImageUrl(
            requireContext(),
            streams.filter { it.channel == channelRenviVex && it.code.contains("video") }.get(0).image,
            R.drawable.placeholder_1x1_black
        )
        binding.alhadathLive.loadImageUrl(
            requireContext(),
            streams.filter { it.channel == channelAlHadadth && it.code.contains("video") }.get(0).image,
            R.drawable.placeholder_1x1_black
        )
        binding.renvivexFmLive.loadImageUrl(
            requireContext(),
            streams.filter { it.channel == channelFM && it.code.contains("radio") }.get(0).image,
            R.drawable.placeholder_1x1_black
        )
        binding.aswaqLive.loadImageUrl(
            requireContext(),
            streams.filter { it.channel == channelAswaq && it.code.contains("video") }.get(0).image,
            R.drawable.placeholder_1x1_black
        )
    }

    /**
     * A null or empty schedule hides the list. If an adapter is already attached, programsAdapter
     * was created here earlier, so the new list is swapped in and fully redrawn. The first
     * schedule creates the adapter and layout manager instead.
     */
    fun setProgramsAdapter(programs: List<Program>?) {
        if (programs.isNullOrEmpty()) {
            binding.programSchedule.visibility = View.GONE
        } else {
            binding.programSchedule.visibility = View.VISIBLE

            binding.programSchedule.adapter?.let { adapter ->
                programsAdapter.updateItems(programs)
                binding.programSchedule.adapter?.notifyDataSetChanged()
            } ?: run {
                programsAdapter = ProgramsAdapter(programs, requireContext())
                binding.programSchedule.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = programsAdapter
                }
                programsAdapter.notifyItemRangeChanged(0, programs.size)
            }
        }
    }

    private fun resetPlayer() {
        // Stops playback without releasing the player, so playVideo can prepare it again with a
        // new source.
        player.stop()
    }

    /**
     * Returns the first stream whose lowercased channel equals selectedChannel and whose
     * eventCategory contains the current mode's prefix, or null if none matches. Example: with
     * "fm" and isVideo false, the first stream whose channel is "FM" or "fm" and whose category
     * contains "audio-" is returned. Lowercasing uses the default locale.
     */
    fun getChannelStream(selectedChannel: String, streams: List<Stream>): Stream? {
        val prefix = if (isVideo) prefixVideo else prefixAudio
        return streams.firstOrNull { stream -> stream.channel.lowercase(Locale.getDefault()) == selectedChannel && stream.eventCategory.contains(prefix) }
    }

    /**
     * The new source is set before prepare. prepare is needed for every new source, because
     * resetPlayer leaves the player stopped. With playWhenReady set, playback starts once enough
     * is buffered.
     */
    fun playVideo(url: String) {
        setMediaItem(url)
        player.playWhenReady = true
        player.prepare()
    }

    /**
     * The cached grid for this code is cleared first, and only Fetcher responses reach the
     * adapter, so the schedule shows freshly fetched data. This runs in the view's
     * lifecycleScope, and each call cancels the previous collection.
     */
    private fun loadChannelPrograms(channel: String, code: String) {
        programsJob?.cancel()
        programsJob = viewLifecycleOwner.lifecycleScope.launch {
            // clearAll runs inside the coroutine before collecting, so it finishes before the new
            // grid request starts.
            programViewModel.getProgramGridStore(code).clearAll()
            programViewModel.getProgramGrid(channel, code).collect { streamResponse ->
                when (streamResponse) {
                    is StoreResponse.Data -> {
                        when (streamResponse.origin) {
                            ResponseOrigin.Fetcher -> setProgramsAdapter(streamResponse.value)
                            else -> null
                        }
                    }
                    is StoreResponse.Loading -> {
                    }
                    is StoreResponse.Error -> {
                        when (streamResponse.origin) {
                            ResponseOrigin.Fetcher -> Unit
                            else -> Unit
                        }

                        // Errors from any origin are shown. The schedule keeps whatever it last
                        // displayed.
                        showError(streamResponse.errorMessageOrNull())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Always stops the current playback first. When no stream matches the channel and mode, the
     * player stays stopped, selectedUrl keeps its old value and the schedule is not reloaded.
     * Otherwise the URL plays and the schedule is fetched by the stream's code.
     */
    private fun loadChannelStream(selectedChannel: String, streams: List<Stream>) {
        resetPlayer()

        getChannelStream(selectedChannel, streams)?.let { channelStream ->
            selectedUrl = channelStream.url
            selectedUrl?.let {
                playVideo(it)
            }
            loadChannelPrograms(selectedChannel, channelStream.code)
            // A new AnalyticsObserver is built on every successful switch, tied to the fragment's
            // lifecycle rather than the view's.
            if (googleAnalytics) {
                AnalyticsObserver(
                    requireContext(),
                    lifecycle,
                    channelStream.screenName, "", "", "", "",
                    null, null, null, null, null, null, false
                )
            }
        }
    }

    private fun enableButton(button: MaterialButton) {
        // Active style: white tint with black text.
        button.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.plain_white))
        button.setTextColor(resources.getColor(R.color.carbon_black))
    }

    private fun disableButton(button: MaterialButton) {
        // Inactive style: the reverse colors of enableButton.
        button.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.carbon_black))
        button.setTextColor(resources.getColor(R.color.plain_white))
    }

    /**
     * Initialize ExoPlayer Object
     */
    private fun initializePlayerAndSession(context: Context) {
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(context)
        // The player requests audio focus for the default media attributes, pauses when audio
        // becomes noisy (for example when headphones are unplugged), and holds a local wake lock
        // while playing.
        player = ExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector)
            .setAudioAttributes(AudioAttributes.DEFAULT, true).setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_LOCAL).build()
        // Attaching the player lets the view's controls drive playback. onDestroyView detaches it
        // again.
        binding.playerView.apply {
            player = this@LiveStreamFragment.player
        }
    }

    private fun setMediaItem(mediaUrl: String?) {
        // The MIME type is set explicitly, so the item is treated as HLS whatever the URL looks
        // like. The source replaces any earlier one but is not prepared here.
        val uri: Uri = Uri.parse(mediaUrl)
        val mediaItem = MediaItem.Builder()
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .setUri(uri)
            .build()
        val mediaSource = buildMediaSource(mediaItem)
        player.setMediaSource(mediaSource)
    }

    private fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        // Each call builds a new data source factory whose user agent carries the app_name string.
        // The HLS factory then turns the item into a source that loads the playlist and its
        // segments.
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), requireContext().getString(R.string.app_name))
        )
        return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }
}
