/*
 * Builds the PlayerView for AndroidView: it attaches the view model's shared ExoPlayer and turns
 * on the built-in controller. It then applies a PlayerControllerConfig with the speed and repeat
 * buttons hidden, passing an EnterFullScreenListener tied to the same view model.
 */
package net.renvivex.android.alhadath.ui.stream

import android.content.Context
import androidx.media3.ui.PlayerView

internal class PlayerViewFactory(
    private val liveStreamViewModel: LiveStreamViewModel
) : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView {
        return PlayerView(context).apply {
            player = liveStreamViewModel.exoPlayer
            useController = true
            PlayerControllerConfig(
                showSpeedButton = false,
                autoEnableControllerWithTextInput = true,
                showRepeatButton = false
            ).applyToExoPlayerView(this, EnterFullScreenListener(liveStreamViewModel))
        }
    }

}
