/*
 * Draws a round audio control whose ring fills with playback progress, and toggles an ExoPlayer on
 * tap. playerProgress only renders the progress and play flag it is given and forwards taps to
 * onClick, while onPlayClick changes the player and writes the outcome into the caller's
 * MutableState holders, which a caller can feed back as isPlaying.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.utils.KeepDeviceAwake

@Composable
fun playerProgress(
    modifier: Modifier = Modifier,
    progress: Float,
    isPlaying: Boolean,
    onClick: () -> Unit
) {
    KeepDeviceAwake(isPlaying)

    // Remembered so the same source survives recomposition; with indication = null the tap shows
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .size(40.dp)
            .background(Color.Transparent)
            .testTag("playerProgress")
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // A full ring at progress 1f is the grey track; the indicator below is drawn after it, so
        // it paints over the track.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .size(50.dp)
                .testTag("CircularProgressIndicatorBackGround"),
            color = MaterialTheme.colorScheme.surfaceVariant,
            strokeWidth = 2.dp,
        )
        // Progress runs from 0 to 1, so 0.25 fills a quarter of the ring.
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier
                .size(50.dp)
                .testTag("CircularProgressIndicator"),
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            strokeWidth = 2.dp,
        )
        Icon(
            painter = painterResource(
                id =
                if (isPlaying)
                    R.drawable.play_icon
                else R.drawable.pause_icon
            ),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = if (isPlaying) 0.dp else 7.dp,
                    end = if (isPlaying) 0.dp else 9.dp
                ),
            tint = MaterialTheme.colorScheme.onTertiaryContainer
        )
    }
}

fun onPlayClick(
    exoPlayer: ExoPlayer,
    isAudioPlaying: MutableState<Boolean>,
    timeLine: MutableState<Long>,
    articleViewModel: ArticleViewModel,
    context: Context,
) {
    exoPlayer.prepare()
    if (exoPlayer.isPlaying) {
        exoPlayer.pause()
    } else {
        // Duration is in milliseconds, so 125400 gives 125; a timeLine of 125 counts as finished
        // and rewinds before playing.
        if (timeLine.value == exoPlayer.duration / 1000)
            exoPlayer.seekToDefaultPosition()
        exoPlayer.play()
    }
    // Reads the player's own flag after the call, rather than assuming the toggle took effect.
    isAudioPlaying.value = exoPlayer.isPlaying
    // Shown after the toggle, on both play and pause, whenever there is no connection.
    if (!articleViewModel.hasInternet.value)
        Toast.makeText(
            context,
            context.getString(R.string.error_no_connection),
            Toast.LENGTH_SHORT
        ).show()
}
