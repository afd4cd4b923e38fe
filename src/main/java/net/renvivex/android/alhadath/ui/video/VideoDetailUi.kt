/*
 * Plays a video in a full-size player view on a black background, using the ExoPlayer held by
 * PlayerViewModel. On first display, when the player has no media items yet, it queues the URL,
 * seeks to currentPosition and starts playback. The PlayerView then attaches to that same
 * view-model player.
 */
package net.renvivex.android.alhadath.ui.video

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import net.renvivex.android.alhadath.theme.blackColor
import net.renvivex.android.alhadath.ui.stream.PlayerControllerConfig
import net.renvivex.android.alhadath.ui.stream.applyToExoPlayerView
import net.renvivex.android.alhadath.utils.isOrientationChanged

@Composable
fun VideoDetailUi(
    videoUrl: String,
    viewModel: PlayerViewModel,
    currentPosition: Long,
    isArticleDetails: Boolean
){

    val context = LocalContext.current
    val player = viewModel.exoPlayer

    // Only load the media once; skip when the composable is recreated after a rotation
    if(!isOrientationChanged().value && player.mediaItemCount <= 0){
        player.addMediaItem(MediaItem.fromUri(videoUrl))
        player.playWhenReady = true
        player.prepare()
        // Seeking comes after prepare, so playback resumes at currentPosition in milliseconds;
        // 5000 starts five seconds in.
        player.seekTo(currentPosition)
        player.play()
    }

    // This call runs on every recomposition because it sits outside any effect.
    viewModel.checkScreenOrientation(context)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(blackColor),
        contentAlignment = Alignment.TopStart
    ) {

            // The factory runs only when the view is first created, so recompositions keep the
            // same PlayerView.
            AndroidView(
                factory = { context ->
                    PlayerView(context).apply {
                        this.player = viewModel.exoPlayer
                        this.useController = true
                        // The full-screen button flips isFullScreen. In article details it also
                        // triggers a back press.
                        PlayerControllerConfig(false, false, true, true, false, false, true, true, true).applyToExoPlayerView(this, onFullScreenClick = {
                            viewModel.isFullScreen.value = !viewModel.isFullScreen.value
                            if(isArticleDetails){
                                (context as Activity).onBackPressed()
                            }
                         })
                    }
                },
                modifier = Modifier.fillMaxSize()
        )
    }
}
