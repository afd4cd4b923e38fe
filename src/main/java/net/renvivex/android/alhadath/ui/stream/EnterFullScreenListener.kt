/*
 * Callback that turns the view model's isFullScreen flag on, setting it to true on every call.
 */
package net.renvivex.android.alhadath.ui.stream

internal class EnterFullScreenListener(
    private val liveStreamViewModel: LiveStreamViewModel
) : (Boolean) -> Unit {
    override fun invoke(isEnterFullScreen: Boolean) {
        liveStreamViewModel.isFullScreen.value = true
    }
}
