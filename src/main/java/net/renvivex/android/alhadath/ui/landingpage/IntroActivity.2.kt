package net.renvivex.android.alhadath.ui.landingpage

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Player.REPEAT_MODE_OFF
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import net.renvivex.android.alhadath.R

@Composable
fun SplashScreen(
    playerListener: Player.Listener,
    playbackState: MutableState<Int>
) {
    val context = LocalContext.current
    // remember keeps one player across recompositions, so the same instance is shared by the
    // effects and the PlayerView below.
    val exoPlayerInstance = remember { ExoPlayer.Builder(context).build() }
    exoPlayerInstance.apply {
        addListener(playerListener)
        playWhenReady = true
        videoScalingMode = VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        repeatMode = REPEAT_MODE_OFF
    }

    // Keyed on Unit, this runs once per entry into composition, so the media item is added and
    // prepared once rather than on every recomposition.
    LaunchedEffect(Unit) {
        val mediaItem = Uri
            .parse("asset:///intro.mp4")
            .let { MediaItem.fromUri(it) }

        exoPlayerInstance.addMediaItem(mediaItem)
        exoPlayerInstance.prepare()
        exoPlayerInstance.play()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("SplashScreen")
            .background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            modifier = Modifier.testTag("PlayerView"),
            factory = {
                PlayerView(context).apply {
                    this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    this.hideController()
                    // With the controller disabled, taps never show playback controls over the
                    // intro.
                    this.useController = false
                    this.player = exoPlayerInstance
                    // Keeps the display awake only while this view is attached.
                    this.keepScreenOn = true
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            })

        // DisposableEffect enters composition only once state is READY or ENDED. If state falls
        // back below READY, or the screen leaves composition, onDispose removes the listener and
        // releases the player.
        if (playbackState.value >= Player.STATE_READY) {
            DisposableEffect(Unit) {
                onDispose {
                    exoPlayerInstance.removeListener(playerListener)
                    exoPlayerInstance.release()
                }
            }
        }
    }
}
/**
 * Creating a channel whose id already exists does not reset it: only the name and description are
 * updated, and the user's importance setting stays.
 */
fun createBreakingChannel(context: Context) {
    subscribeToBreakingTopic(context)
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    val breakingNewsChannelName = context.resources.getString(R.string.breaking_news_channel_id)
    val breakingNewsChannelDescription = context.getString(R.string.renvivex_breaking)
    val breakingNewsChannel = NotificationChannel(
        breakingNewsChannelName,
        context.getString(R.string.renvivex_breaking),
        NotificationManager.IMPORTANCE_HIGH
    )
    breakingNewsChannel.description = breakingNewsChannelDescription

    notificationManager.createNotificationChannel(breakingNewsChannel)
}
fun createClevertapChannel(context: Context) {
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    val breakingNewsChannelName = context.resources.getString(R.string.clevertap_channel_id)
    val breakingNewsChannelDescription = context.getString(R.string.personalized_notifications)
    val breakingNewsChannel = NotificationChannel(
        breakingNewsChannelName,
        context.getString(R.string.personalized_notifications),
        NotificationManager.IMPORTANCE_DEFAULT
    )
    breakingNewsChannel.description = breakingNewsChannelDescription

    notificationManager.createNotificationChannel(breakingNewsChannel)
}
fun removeNotificationChannel(context: Context, channelId: String)
{
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager

    // Re-creating a channel with this id later restores its previous user settings.
    notificationManager.deleteNotificationChannel(channelId)
}

fun checkNotificationChannelFound(context: Context, channelId: String): Boolean {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager


    // Returns null when no channel with this id exists or it was deleted.
    val channel = notificationManager.getNotificationChannel(channelId)
    // channel found
    return channel != null
}
