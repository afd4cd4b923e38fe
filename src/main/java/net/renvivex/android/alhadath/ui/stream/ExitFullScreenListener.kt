/*
 * Callback that turns the view model's isFullScreen flag off, setting it to false on every call.
 */
package net.renvivex.android.alhadath.ui.stream

internal class ExitFullScreenListener(
    private val liveStreamViewModel: LiveStreamViewModel
) : (Boolean) -> Unit {
    override fun invoke(isEnterFullScreen: Boolean) {
        liveStreamViewModel.isFullScreen.value = false
    }
}
