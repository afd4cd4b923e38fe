/*
 * Shows the live stream screen as a Compose tree. It reads the dark-mode flag from the event bus
 * and keeps the stream view model's connectivity flag in step with network callbacks. It forces
 * right-to-left layout, records a screen view, then draws either the full-screen player or the
 * normal layout. One LiveStreamViewModel instance is passed to every step, and its isFullScreen
 * flag picks the branch.
 */
package net.renvivex.android.alhadath.ui.stream

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.alhadath.utils.RegisterNetworkCallback
import net.renvivex.android.alhadath.utils.TrackScreenViewStartEvent
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker

@AndroidEntryPoint
class LiveStreamingActivity : Hilt_LiveStreamingActivity() {

    @Inject
    lateinit var analyticsTracker: GoogleAnalyticsTracker

    @Inject
    lateinit var eventBus: EventBus

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come first, because Hilt fills the injected fields during the superclass
        // onCreate, and the content below reads eventBus and analyticsTracker.
        super.onCreate(savedInstanceState)

        setContent {
            // Viewmodel and themes
            val appViewModel = hiltViewModel<AppViewModel>()
            val item = hiltViewModel<LiveStreamViewModel>()
            // Starts from appViewModel.isDark() and then follows each value the bus emits, so a
            // theme change made elsewhere re-themes this screen in place.
            val switchDarkMode = eventBus.receiveType().collectAsState(appViewModel.isDark())
            RegisterNetworkCallback(onAvailable = {
                if (!item.hasInternet.value) {
                    item.hasInternet.value = true
                }
            }, onLost = {
                item.hasInternet.value = false
            })

            AlhadathTheme(switchDarkMode.value) {
                // Layout is right-to-left whatever the device locale is.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    ProvideAnalyticsTracker(analyticsTracker) {
                        // The path uses the app_lang string, so a value of ar would give
                        // "/ar/live-stream".
                        TrackScreenViewStartEvent(
                            "/" + resources.getString(R.string.app_lang) + "/live-stream",
                            stringResource(id = R.string.live),
                            "live-stream",
                            "",
                            "",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false
                        )

                        val wsc = calculateWindowSizeClass(this@LiveStreamingActivity)
                        // Runs on each recomposition of this block, not just once per onCreate.
                        item.checkScreenOrientation(this@LiveStreamingActivity)
                        HandleLifecycle(
                            exoPlayer = item.exoPlayer,
                            videoTitle = stringResource(id = R.string.live),
                            isStreamLive = true
                        )
                        // HandleLifecycle has already run above, so both layouts get the player's
                        // lifecycle handling.
                        if (item.isFullScreen.value) {
                            fullScreen(item)
                            // Leaves the ProvideAnalyticsTracker lambda early, so LiveStreamingUi
                            // is not composed while in full screen.
                            return@ProvideAnalyticsTracker
                        }
                        // Medium and Expanded widths both count as tablet, and only Compact counts
                        // as phone.
                        LiveStreamingUi(
                            isTablet = wsc.widthSizeClass != WindowWidthSizeClass.Compact,
                            isDark = switchDarkMode,
                            liveStreamViewModel = item
                        )
                    }
                }
            }
        }
    }

}
