/*
 * Registers a player listener for as long as the composable stays composed and replaces it when
 * the player instance changes. On each play-state change it launches a loop in the given scope.
 * While the player is playing, that loop writes the seconds left into timeLine every millisecond
 * until playback ends or isAudioPlaying turns false.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.ui.video.PlayerViewModel

@Composable
private fun PlayerDisposableEffect(
    playerViewModel: PlayerViewModel,
    coroutineScope: CoroutineScope,
    isAudioPlaying: MutableState<Boolean>,
    timeLine: MutableState<Long>
) {
    DisposableEffect(key1 = playerViewModel.exoPlayer, effect = {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                coroutineScope.launch {
                    if (playerViewModel.exoPlayer.isPlaying) {
                        while (playerViewModel.exoPlayer.currentPosition < playerViewModel.exoPlayer.duration && isAudioPlaying.value) {
                            delay(1)
                            timeLine.value = (playerViewModel.exoPlayer.duration - playerViewModel.exoPlayer.currentPosition) / 1000
                        }
                    }
                }
            }
        }
        playerViewModel.exoPlayer.addListener(listener)
        onDispose {
            // Removing the listener on dispose stops later play changes from launching loops that
            // write into this composable's states.
            playerViewModel.exoPlayer.removeListener(listener)
        }
    })
}
