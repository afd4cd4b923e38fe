/*
 * Shows an article video as a 16:9 thumbnail with a duration tag, then as an inline ExoPlayer view
 * once tapped or once playback has moved past the start. One ExoPlayer is remembered for as long
 * as this composable stays in composition. Its media item is set only when the URL-based id
 * changes, and the player is handed to HandleLifecycle together with the title, screen and section
 * strings. Tapping the thumbnail flips a saveable flag that switches to the player branch, where
 * playback is prepared and started. The full-screen button opens VideoDetailActivity with the
 * current position, and the position in the activity's result is sought back into this same
 * player.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.components.VideoTag
import net.renvivex.android.alhadath.ui.stream.HandleLifecycle
import net.renvivex.android.alhadath.ui.stream.PlayerControllerConfig
import net.renvivex.android.alhadath.ui.stream.applyToExoPlayerView
import net.renvivex.android.alhadath.ui.video.VideoDetailActivity
import net.renvivex.android.alhadath.utils.getHeightDpByRatio

@Composable
fun VideoComponent(
    url: String,
    duration: Long,
    imageUrl: String,
    scrollState: ScrollState,
    screenName: String,
    section: String,
    subSection: String,
    videoTitle: String,
    isPlaying: () -> Unit,
) {

    // One height serves both the thumbnail and the player, so switching branches keeps the same
    // box size.
    val ratioHeight = getHeightDpByRatio(
        width = 16,
        height = 9
    )
    val context = LocalContext.current
    var player: ExoPlayer? = null
    // The player is not created yet here, so the saved state starts out as null
    var isPlayed by rememberSaveable {
        mutableStateOf(player?.isPlaying)
    }
    // There are no keys, so the same player survives recompositions even when the URL changes; a
    // new URL is handled by the media-id check below.
    player = remember {
        ExoPlayer.Builder(context)
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_LOCAL)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build(), true
            )
            .setRenderersFactory(
                DefaultRenderersFactory(context)
                    .apply {
                        // If the preferred decoder fails to initialise, playback falls back to a
                        // lower-priority decoder instead of failing outright.
                        setEnableDecoderFallback(true)
                    }
            )
            .build()
    }
    // The URL doubles as the media id, which is what the check below compares. The live config
    // lets live streams speed up by at most 2% to catch up.
    val mediaItem = MediaItem.Builder()
        .setUri(url)
        .setLiveConfiguration(
            MediaItem.LiveConfiguration.Builder()
                .setMaxPlaybackSpeed(1.02f)
                .build()
        )
        .setMediaId(url)
        .build()
    // Recomposition re-runs this; without the id check the same URL would be set again each
    // time, restarting it from the start.
    if (player.currentMediaItem?.mediaId != mediaItem.mediaId) {
        player.setMediaItem(mediaItem)

    }

    // The result code is not checked; any returned extras trigger a seek. Bundle.getLong gives 0
    // when the key is absent, so extras without a position seek to the start.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            it.data?.extras?.let { bundle ->
                val currentPosition = bundle.getLong("PLAYER_CURRENT_POSITION")
                player.seekTo(currentPosition)
            }
        }
    // remember(isPlaying) keeps the same lambda across recompositions until the callback itself
    // changes; its Int argument is ignored.
    HandleLifecycle(
        exoPlayer = player,
        videoTitle = videoTitle,
        section = section,
        screenName = screenName,
        isReadyPlaying = remember(isPlaying) {
            { _: Int ->
                isPlaying()
            }
        },
        subSection = subSection,
    )
    // Either condition alone shows the player. After a rotation, isPlayed is restored as true
    // while the new player sits at 0, so the player branch is used. A position of 5000 ms also
    // skips the thumbnail even when isPlayed is null.
    if (isPlayed != true && player.currentPosition <= 0) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ratioHeight)
                .padding(start = 16.dp, end = 16.dp)
                .clickable {
                    // Because the flag is saveable, this choice survives configuration changes and
                    // recomposes straight into the player branch.
                    isPlayed = true
                },
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .error(R.drawable.hadath_place_holder_1_1)
                    .build(),
                contentDescription = "image",
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )

            // The box aligns to top-start, so the tag is pinned to the top-end corner explicitly.
            VideoTag(duration, Modifier
                .align(Alignment.TopEnd)
                .testTag("VideoTag"))
        }
    } else {

        // Keyed on the URL, this runs once each time the branch is entered. Seeking to the current
        // position keeps any position already set, such as one restored from full screen, instead
        // of restarting.
        LaunchedEffect(url) {
            player.prepare()
            player.seekTo(player.currentPosition)
            player.play()
        }
        // Forcing left-to-right keeps the player controls in a fixed order under a right-to-left
        // layout.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            AndroidView(
                modifier = Modifier
                    .testTag("videoComponent")
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .height(ratioHeight),
                factory = { viewContext ->
                    PlayerView(viewContext).apply {
                        // The factory runs once per view, so the view is bound to the single
                        // remembered player.
                        this.player = player
                        this.useController = true
                        // Launching through the launcher sends the returned position back to the
                        // seek handler above.
                        PlayerControllerConfig(
                            isShowFullScreenBtn = true,
                            isVolumeBtnShowen = true,
                            isShowRewindBtn = true,
                            isShowForwardBtn = true,
                            isShowCantrolButtons = true
                        ).applyToExoPlayerView(
                            this,
                            onFullScreenClick = {
                                val intent = Intent(viewContext, VideoDetailActivity::class.java)
                                intent.putExtra("ARTICLE_VIDEO_KEY", url)
                                intent.putExtra("IS_FULL_SCREEN", true)
                                intent.putExtra("PLAYER_CURRENT_POSITION", player.currentPosition)
                                intent.putExtra("ARTICLE_DETAILS_SOURCE", true)
                                launcher.launch(intent)
                            }
                        )


                    }
                },


                )
        }

    }
}
