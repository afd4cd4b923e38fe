/*
 * Returned from a DisposableEffect: when the effect leaves composition or restarts, dispose()
 * detaches the listener from the view model's ExoPlayer.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

import net.renvivex.android.alhadath.ui.video.PlayerViewModel

internal class PlayerListenerDisposable(
    val playerViewModel: PlayerViewModel,
    val listener: Player.Listener
) :
    DisposableEffectResult {

    override fun dispose() {
        playerViewModel.exoPlayer.removeListener(listener)
    }
}
