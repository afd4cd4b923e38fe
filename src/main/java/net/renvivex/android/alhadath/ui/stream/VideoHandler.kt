/*
 * Ties an ExoPlayer to the screen's lifecycle and reports video analytics from it. Lifecycle
 * events are mirrored into Compose state, which pauses the player on pause or stop and resumes it
 * on resume only if it was playing before. The first time each media item reaches READY, a "play"
 * event is sent. For content that is not live, createPlayerMessage also schedules milestone events
 * at 25, 50, 75 and 95 percent of the duration. The lifecycle observer and both player listeners
 * are added together and removed together when the effect is disposed.
 */
package net.renvivex.android.alhadath.ui.stream

import android.os.Looper
import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener

import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

import timber.log.Timber

@Composable
fun HandleLifecycle(
    exoPlayer: ExoPlayer,
    videoTitle: String = "Video",
    section: String = "",
    screenName: String = "Video",
    subSection: String = "",
    isStreamLive: Boolean = false,
    isReadyPlaying:(Int) -> Unit = {}
) {
    // The tracker is read here during composition and captured by the listeners, because a
    // composition local cannot be read inside player callbacks.
    val tracker = LocalAnalyticsTracker.current

    // Holds whether the player was playing when the screen paused. rememberSaveable keeps this
    // across activity recreation, so a resume after a configuration change still knows whether to
    // restart playback.
    val isPlaying = rememberSaveable { mutableStateOf(exoPlayer.isPlaying) }
    // Starts at ON_CREATE, which hits the no-op branch. Adding the observer replays events up to
    // the owner's current state, so an already resumed screen moves straight to ON_RESUME.
    val lifecycleEvent = remember { mutableStateOf(Event.ON_CREATE) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on lifecycleOwner, so the listeners keep the title, section, flags and callback
    // from when the effect started. Newer values reach them only if the owner changes and the
    // effect restarts.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            lifecycleEvent.value = event
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Shared by the analytics listener's callbacks. Each run of the effect starts it again at
        // false.
        var playTracked = false
        val analyticsListener = object : AnalyticsListener {
            // A new item, such as another live channel or video, is tracked as a new play.
            override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime, mediaItem: MediaItem?, reason: Int) {
                playTracked = false
            }
            override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
                super.onPlaybackStateChanged(eventTime, state)
                    // This runs only the first time playback of an item reaches READY, so buffering
                    // or a seek does not queue another full set of milestone messages.
                    if (state == Player.STATE_READY && !playTracked) {
                        playTracked = true
                        tracker.trackEvent(
                            AnalyticsEvent.PushVideoEvent(
                                eventLabel = videoTitle,
                                eventAction = "play",
                                screenName = screenName,
                                section = section,
                                subSection = subSection
                            )
                        )
                        // Live streams get only the play event, since the milestones are fractions
                        // of a fixed content duration.
                        if (!isStreamLive) {
                            Timber.d("content duration: ${exoPlayer.contentDuration}")
                            // Positions are milliseconds from integer division. For a 200000 ms
                            // item this gives 40000 here, then 50000, 100000, 150000 (25 + 50) and
                            // 190000 (75 + 20). The 20 percent value is not a milestone itself; it
                            // only offsets the 95 percent mark.
                            val positionAt20Percent = (20 * exoPlayer.contentDuration / 100)
                            Timber.d("positionAt20Percent: $positionAt20Percent")
                            val positionAt25Percent = (exoPlayer.contentDuration / 4)
                            Timber.d("positionAt25Percent: $positionAt25Percent")
                            createPlayerMessage(
                                position = positionAt25Percent,
                                milestone = "milestone25",
                                exoPlayer,
                                analyticsTracker = tracker,
                                videoTitle = videoTitle,
                                section = section,
                                screenName = screenName,
                                subSection = subSection
                            )
                            val positionAt50Percent = (exoPlayer.contentDuration / 2)
                            Timber.d("positionAt50Percent: $positionAt50Percent")
                            createPlayerMessage(
                                position = positionAt50Percent,
                                milestone = "milestone50",
                                exoPlayer,
                                analyticsTracker = tracker,
                                videoTitle = videoTitle,
                                section = section,
                                screenName = screenName,
                                subSection = subSection
                            )
                            val positionAt75Percent = positionAt25Percent + positionAt50Percent
                            Timber.d("positionAt75Percent: $positionAt75Percent")
                            createPlayerMessage(
                                position = positionAt75Percent,
                                milestone = "milestone75",
                                exoPlayer,
                                analyticsTracker = tracker,
                                videoTitle = videoTitle,
                                section = section,
                                screenName = screenName,
                                subSection = subSection
                            )
                            val positionAt95Percent = positionAt75Percent + positionAt20Percent
                            Timber.d("positionAt95Percent: $positionAt95Percent")
                            createPlayerMessage(
                                position = positionAt95Percent,
                                milestone = "milestone95+",
                                exoPlayer,
                                analyticsTracker = tracker,
                                videoTitle = videoTitle,
                                section = section,
                                screenName = screenName,
                                subSection = subSection
                            )
                        }
                    }

            }
        }

        val exoPlayerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Unlike the play event, this fires on every READY state, including each return
                // from buffering.
                if (playbackState == Player.STATE_READY) isReadyPlaying(playbackState)
            }
        }
        // The Player.Listener only drives isReadyPlaying, while the AnalyticsListener does the
        // tracking and the playTracked reset.
        exoPlayer.addListener(exoPlayerListener)
        exoPlayer.addAnalyticsListener(analyticsListener)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            exoPlayer.removeAnalyticsListener(analyticsListener)
            exoPlayer.removeListener(exoPlayerListener)
        }
    }

    // Each branch has its own LaunchedEffect, which starts when its branch enters composition and
    // is cancelled when another branch replaces it.
    when (lifecycleEvent.value) {
        // Pause and stop share one call site, so going from ON_PAUSE to ON_STOP does not relaunch
        // the effect. This keeps the value read at ON_PAUSE rather than the false the player would
        // report after pausing.
        Event.ON_PAUSE, Event.ON_STOP -> {
            LaunchedEffect(key1 = Unit) {
                isPlaying.value = exoPlayer.isPlaying
                Log.d("ededede", isPlaying.value.toString())
                exoPlayer.pause()
            }
        }
        Event.ON_RESUME -> {
            // Runs once each time the event becomes ON_RESUME, not on every recomposition.
            LaunchedEffect(key1 = Unit) {
                if (isPlaying.value) exoPlayer.play()
            }
        }

        else -> {}
    }
}

/**
 * Schedules one analytics event for when playback reaches position, in milliseconds. The message
 * is not returned, so it cannot be cancelled from here.
 */
private fun createPlayerMessage(
    position: Long,
    milestone: String,
    exoPlayer: ExoPlayer,
    analyticsTracker: AnalyticsTracker,
    videoTitle: String,
    section: String,
    screenName: String,
    subSection: String
) {
    // The handler runs on the main looper, where the tracker is called. With deleteAfterDelivery
    // set to false, the message is kept after firing, so seeking back and playing past the
    // position again sends the milestone again.
    exoPlayer.createMessage { _, _ ->
        Timber.d("percentile position: $position , $milestone")
        analyticsTracker.trackEvent(
            AnalyticsEvent.PushVideoEvent(
                eventLabel = videoTitle,
                eventAction = milestone,
                screenName = screenName,
                section = section,
                subSection = subSection
            )
        )
    }
        .setPosition(position)
        .setLooper(Looper.getMainLooper())
        .setDeleteAfterDelivery(false)
        .send()
}
