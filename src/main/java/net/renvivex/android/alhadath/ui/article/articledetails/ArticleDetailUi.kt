package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import net.renvivex.android.alhadath.ui.video.PlayerViewModel

// Keeps the remaining playback time (in seconds) updated while audio is playing.
private suspend fun trackAudioTimeLine(
    playerViewModel: PlayerViewModel,
    isAudioPlaying: MutableState<Boolean>,
    timeLine: MutableState<Long>
) {
    // Ends when position reaches duration or isAudioPlaying turns false, checked each pass.
    while (playerViewModel.exoPlayer.currentPosition < playerViewModel.exoPlayer.duration && isAudioPlaying.value) {
        delay(1)
        // Integer division truncates: 90,500 − 30,000 ms yields 60.
        timeLine.value =
            (playerViewModel.exoPlayer.duration - playerViewModel.exoPlayer.currentPosition) / 1000
    }
}
