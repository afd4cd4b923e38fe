/*
 * Plays one video from the URL in the fragment arguments with an ExoPlayer shown in the layout's
 * player view, after stopping the audio streaming service. onCreateView copies every argument into
 * fields, builds and prepares the player, and adds ComponentListener, which reads those same
 * fields when player events arrive. On the first READY state the listener pushes a plays event and
 * schedules player messages at 25, 50, 75 and 95 percent of the duration. Each message pushes its
 * milestone event when playback reaches it. The google_analytics preference gates all events, and
 * onDestroy releases the player and drops the binding.
 */
package net.renvivex.android.bo.activity.ui.video

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.preference.PreferenceManager
import com.google.common.util.concurrent.ListenableFuture
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.observer.AnalyticsObserver
import net.renvivex.android.bo.activity.commons.service.StreamingService
import net.renvivex.android.bo.activity.commons.util.AnalyticsUtils
import net.renvivex.android.bo.activity.databinding.FragmentVideoDetailBinding
import timber.log.Timber

class VideoDetailFragment : Fragment() {
    companion object {
        const val KEY_GA = "google_analytics"

        const val EVENT_PLAYS = "plays"
        const val MILESTONE_25 = "milestone25"
        const val MILESTONE_50 = "milestone50"
        const val MILESTONE_75 = "milestone75"
        const val MILESTONE_95 = "milestone95+"

        const val EXTRA_VIDEO_URL = "video_url"
        const val EXTRA_SCREEN_NAME = "screen_name"
        const val EXTRA_SECTION = "section"
        const val EXTRA_SUB_SECTION = "sub_section"

        const val EXTRA_ARTICLE_ID = "article_id"
        const val EXTRA_ARTICLE_PUB_DATE = "article_pub_date"
        const val EXTRA_ARTICLE_URL = "article_url"
        const val EXTRA_ARTICLE_EDITOR = "article_editor"
        const val EXTRA_VIDEO_TITLE = "video_title"
        const val EXTRA_CONTENT_TYPE = "content_type"
        const val EXTRA_MEDIA_TYPE = "media_type"

        const val EXTRA_IS_VOD = "is_vod"

        /**
         * Only the video URL is set here, so the other EXTRA_ keys stay absent and their getString
         * calls in onCreateView return null.
         */
        fun newInstance(url: String): VideoDetailFragment {
            val myFragment = VideoDetailFragment()
            val args = Bundle()
            args.putString(EXTRA_VIDEO_URL, url)
            myFragment.arguments = args
            return myFragment
        }
    }

    private lateinit var viewModel: VideoViewModel
    private var _binding: FragmentVideoDetailBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroy sets
     * _binding back to null.
     */
    private val binding: FragmentVideoDetailBinding get() = _binding!!
    private lateinit var player: ExoPlayer
    private lateinit var componentListener: ComponentListener

    private lateinit var mediaControllerFuture: ListenableFuture<MediaController>

    /**
     * Each of these is overwritten in onCreateView by the argument value, which is null when the
     * key is missing, so the empty defaults do not survive.
     */
    private var url: String? = ""
    private var screenName: String? = ""
    private var section: String? = ""
    private var subSection: String? = ""

    private var articleId: String? = ""
    private var articlePubDate: String? = ""
    private var articleUrl: String? = ""
    private var articleEditor: String? = ""
    private var videoTitle: String? = ""
    private var contentType: String? = ""
    private var mediaType: String? = ""

    private var isVOD: Boolean = false

    private var googleAnalytics: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentVideoDetailBinding.inflate(inflater, container, false)

        url = arguments?.getString(EXTRA_VIDEO_URL)
        screenName = arguments?.getString(EXTRA_SCREEN_NAME)
        section = arguments?.getString(EXTRA_SECTION)
        subSection = arguments?.getString(EXTRA_SUB_SECTION)

        articleId = arguments?.getString(EXTRA_ARTICLE_ID)
        articlePubDate = arguments?.getString(EXTRA_ARTICLE_PUB_DATE)
        articleUrl = arguments?.getString(EXTRA_ARTICLE_URL)
        articleEditor = arguments?.getString(EXTRA_ARTICLE_EDITOR)
        videoTitle = arguments?.getString(EXTRA_VIDEO_TITLE)
        contentType = arguments?.getString(EXTRA_CONTENT_TYPE)
        mediaType = arguments?.getString(EXTRA_MEDIA_TYPE)

        // getBoolean already defaults to false; the elvis covers the case where arguments itself
        // is null.
        isVOD = arguments?.getBoolean(EXTRA_IS_VOD, false) ?: false

        // A video and the live audio do not play together.
        stopAudioStreamingService()
        // Must exist before initializePlayerAndSession adds it as a listener, since reading the
        // lateinit field earlier would throw.
        componentListener = ComponentListener()
        // Runs after the binding is inflated and url is read, because it attaches the player to
        // binding.playerView and loads url.
        initializePlayerAndSession()

        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        googleAnalytics = preferences.getBoolean(KEY_GA, false)

        // The observer is registered only for VOD playback with analytics on. In that case screen
        // name, section and sub-section must be in the arguments, or the !! casts throw.
        if (googleAnalytics && isVOD)
            AnalyticsObserver(
                requireContext(),
                requireActivity().lifecycle,
                screenName!!,
                section!!,
                "",
                subSection!!,
                "",
                articleId,
                videoTitle,
                articlePubDate,
                contentType,
                "click",
                "",
                false
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this)[VideoViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops while the fragment is in the background; onResume only resumes the view,
        // so playback does not restart by itself.
        player.pause()
        binding.playerView.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Release, then detach the player from the view, then drop the binding; the second step
        // still reads binding, so nulling _binding first would throw.
        player.release()
        binding.playerView.player = null
        _binding = null
        super.onDestroy()
    }

    private fun setMediaItem(mediaUrl: String) {
        val uri = Uri.parse(mediaUrl)
        val mediaItem = MediaItem.fromUri(uri)
        // Goes through the view's player, which initializePlayerAndSession has just set to player;
        // with no player on the view this call does nothing.
        binding.playerView.player?.setMediaItem(mediaItem)
    }

    private fun initializePlayerAndSession() {
        // Audio focus handling lets the player yield to other audio. The becoming-noisy flag
        // pauses it when output is unplugged, and WAKE_MODE_LOCAL keeps the CPU awake during
        // playback.
        player = ExoPlayer.Builder(requireContext())
            .setAudioAttributes(AudioAttributes.DEFAULT, /* handleAudioFocus= */ true)
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_LOCAL)
            .build()
        binding.playerView.player = player
        // Listen for changed Player Events.
        player.addListener(componentListener)
        setMediaItem(url ?: "")
        // Setting playWhenReady before prepare makes playback start at the first READY state, the
        // case ComponentListener counts as a play.
        player.playWhenReady = true
        player.prepare()
    }

    private fun stopAudioStreamingService() {
        (activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(55)
        // stopService through the application context ends StreamingService and has no effect if
        // the service is not running.
        val intent = Intent(MainApplication.getApplicationContext(), StreamingService::class.java)
        MainApplication.getApplicationContext().stopService(intent)
    }

    // Reports playback start and percentile milestones to analytics.
    private inner class ComponentListener : Player.Listener {
        /**
         * Keeps the plays event to at most one per listener; it is set only when all four strings
         * are non-null.
         */
        private var playReported = false
        /**
         * Milestone names already scheduled. READY can arrive again after buffering or seeking,
         * and this set keeps each milestone from being scheduled twice.
         */
        private val scheduledMilestones = mutableSetOf<String>()

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val stateString: String = when (playbackState) {
                ExoPlayer.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                ExoPlayer.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                ExoPlayer.STATE_READY -> {
                    if (!playReported && playWhenReady && playbackState == ExoPlayer.STATE_READY && googleAnalytics)
                        if (videoTitle != null && screenName != null && section != null && subSection != null) {
                            playReported = true
                            AnalyticsUtils.pushVideoEvent(MainApplication.getApplicationContext(), videoTitle!!, EVENT_PLAYS, screenName!!, section!!, subSection!!)
                        }

                    Timber.d("content duration: ${player.contentDuration}")
                    // Positions are in milliseconds with integer division. For a 10,000 ms video,
                    // 20% is 2,000, 25% is 2,500 and 50% is 5,000, so 75% is 2,500 + 5,000 = 7,500
                    // and 95% is 7,500 + 2,000 = 9,500. Because each milestone is scheduled only
                    // once, they use the duration known at the first READY.
                    val positionAt20Percent = ((player.contentDuration * 20) / 100)
                    Timber.d("positionAt20Percent: $positionAt20Percent")
                    val positionAt25Percent = (player.contentDuration / 4)
                    Timber.d("positionAt25Percent: $positionAt25Percent")
                    createPlayerMessage(positionAt25Percent, MILESTONE_25)
                    val positionAt50Percent = (player.contentDuration / 2)
                    Timber.d("positionAt50Percent: $positionAt50Percent")
                    createPlayerMessage(positionAt50Percent, MILESTONE_50)
                    val positionAt75Percent = (positionAt25Percent + positionAt50Percent)
                    Timber.d("positionAt75Percent: $positionAt75Percent")
                    createPlayerMessage(positionAt75Percent, MILESTONE_75)
                    val positionAt95Percent = (positionAt75Percent + positionAt20Percent)
                    Timber.d("positionAt95Percent: $positionAt95Percent")
                    createPlayerMessage(positionAt95Percent, MILESTONE_95)

                    "ExoPlayer.STATE_READY     -"
                }
                ExoPlayer.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }

            Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
        }

        private fun createPlayerMessage(position: Long, milestone: String) {
            // Set.add returns false for a name already present, so a repeated call returns without
            // sending a second message.
            if (!scheduledMilestones.add(milestone)) return
            // The block runs when playback reaches position, on the looper of the thread making
            // this call, and it rechecks the fields and googleAnalytics at that moment.
            player.createMessage { _, _ ->
                Timber.d("percentile position: $position")
                if (videoTitle != null && screenName != null && section != null && subSection != null && googleAnalytics)
                    AnalyticsUtils.pushVideoEvent(MainApplication.getApplicationContext(), videoTitle!!, milestone, screenName!!, section!!, subSection!!)
            }.setPosition(position).setLooper(Handler().looper).send()
        }
    }
}
