package net.renvivex.android.alhadath.ui.stream

import android.view.View
import androidx.media3.common.util.RepeatModeUtil
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView

/**
 * Which controls a PlayerView's controller shows and how it behaves; applied with
 * [applyToExoPlayerView]. The defaults are PlayerView's own.
 */
data class PlayerControllerConfig(
    /** The playback-speed button. */
    val showSpeedButton: Boolean = false,
    /** The controller shows by itself when playback starts, ends or stalls. */
    val autoEnableControllerWithTextInput: Boolean = true,
    /** The repeat toggle (off / repeat one). */
    val showRepeatButton: Boolean = false,
    /** The full-screen button; the click listener is set only when it is shown. */
    val isShowFullScreenBtn: Boolean = true,
    /** Kept for the callers: media3's controller draws no volume button. */
    val isVolumeBtnShowen: Boolean = false,
    val showSubtitleButton: Boolean = false,
    val isShowRewindBtn: Boolean = true,
    val isShowForwardBtn: Boolean = true,
    /** The previous and next buttons. */
    val isShowCantrolButtons: Boolean = true,
    val showShuffleButton: Boolean = false,
    val showVrButton: Boolean = false,
    /** A tap on the video hides a visible controller. */
    val controllerHideOnTouch: Boolean = true,
    /** The controller hides after this time without input; 0 or less keeps it visible. */
    val controllerShowTimeoutMs: Int = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS,
)

/**
 * Drives the [playerView]'s controller from this config. [onFullScreenClick] gets the full-screen
 * button's clicks (with the state the button asks for), [onControllerVisibility] the controller's
 * visibility (View.VISIBLE or View.GONE) on each change.
 */
fun PlayerControllerConfig.applyToExoPlayerView(
    playerView: PlayerView,
    onFullScreenClick: (Boolean) -> Unit = {},
    onControllerVisibility: (Int) -> Unit = {},
) {
    playerView.findViewById<View>(androidx.media3.ui.R.id.exo_playback_speed)?.visibility =
        if (showSpeedButton) View.VISIBLE else View.GONE
    playerView.setControllerAutoShow(autoEnableControllerWithTextInput)
    playerView.setRepeatToggleModes(
        if (showRepeatButton) RepeatModeUtil.REPEAT_TOGGLE_MODE_ONE
        else RepeatModeUtil.REPEAT_TOGGLE_MODE_NONE
    )
    playerView.setFullscreenButtonClickListener(
        if (isShowFullScreenBtn) PlayerView.FullscreenButtonClickListener { onFullScreenClick(it) }
        else null
    )
    playerView.setShowSubtitleButton(showSubtitleButton)
    playerView.setShowRewindButton(isShowRewindBtn)
    playerView.setShowFastForwardButton(isShowForwardBtn)
    playerView.setShowPreviousButton(isShowCantrolButtons)
    playerView.setShowNextButton(isShowCantrolButtons)
    playerView.setShowShuffleButton(showShuffleButton)
    playerView.setShowVrButton(showVrButton)
    playerView.controllerHideOnTouch = controllerHideOnTouch
    playerView.controllerShowTimeoutMs = controllerShowTimeoutMs
    playerView.setControllerVisibilityListener(
        PlayerView.ControllerVisibilityListener { onControllerVisibility(it) }
    )
}
