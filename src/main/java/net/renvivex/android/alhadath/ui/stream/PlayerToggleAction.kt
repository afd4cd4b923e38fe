/*
 * Play/pause toggle that keeps a Compose boolean state in step with the view model's ExoPlayer.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.runtime.MutableState

internal class PlayerToggleAction(
    private val liveStreamViewModel: LiveStreamViewModel,
    private val isPlaying: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    /**
     * Branches on the player's own isPlaying rather than the state, so the toggle follows the real
     * player even if the state has drifted.
     */
    private fun toggle() {
        if (liveStreamViewModel.exoPlayer.isPlaying) {
            isPlaying.value = false
            liveStreamViewModel.exoPlayer.pause()
        } else {
            isPlaying.value = true
            liveStreamViewModel.exoPlayer.play()
        }
    }
}
