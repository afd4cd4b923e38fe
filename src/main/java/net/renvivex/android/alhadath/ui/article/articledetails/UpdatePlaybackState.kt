/*
 * Copies the player's playing flag into isAudioPlaying, and while timeLine is zero or negative it
 * loads the media duration and rewinds a running player to the start.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.MutableState

import net.renvivex.android.alhadath.ui.video.PlayerViewModel

internal fun updatePlaybackState(
    isAudioPlaying: MutableState<Boolean>,
    playerViewModel: PlayerViewModel,
    timeLine: MutableState<Long>
) {
    isAudioPlaying.value = playerViewModel.exoPlayer.isPlaying
    if (timeLine.value <= 0L) {
        // Converts milliseconds to whole seconds, so 125400 becomes 125. An unknown duration is
        // negative, so timeLine stays unset and this runs again on the next call.
        timeLine.value = (playerViewModel.exoPlayer.duration) / 1000
        if (isAudioPlaying.value) {
            playerViewModel.exoPlayer.seekTo(0L)
        }
    }
}
