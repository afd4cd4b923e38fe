/*
 * Hosts the Compose navigation screen inside the app theme, whose dark mode starts from the
 * AppViewModel setting and then follows values emitted by the injected event bus. Content is laid
 * out right-to-left and gets the analytics tracker through a provider. The NavigationViewModel is
 * then asked to load menu sections with the current network state. NavigationUi renders with a
 * flag that is true for any width class other than Compact.
 */
package net.renvivex.android.alhadath.ui.navigation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker

@AndroidEntryPoint
class NavigationActivity : Hilt_NavigationActivity() {

    @Inject lateinit var analyticsTracker: GoogleAnalyticsTracker
    @Inject lateinit var eventBus: EventBus

    /**
     * Obtained with viewModels(), so the same instance survives configuration changes and is the
     * one handed to NavigationUi.
     */
    internal val viewModel: NavigationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val model = hiltViewModel<AppViewModel>()
            AlhadathTheme(
                darkTheme = eventBus.receiveType().collectAsState(initial = model.isDark()).value,
            ) {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    ProvideAnalyticsTracker(analyticsTracker) {
                        // Called from the composable body, so it runs again whenever this scope
                        // recomposes, not only once per onCreate.
                        viewModel.getMenuItemsSections(DeviceUtils.hasNetworkConnection(this))
                        Surface {
                            val wsc = calculateWindowSizeClass(this)
                            NavigationUi(
                                viewModel,
                                wsc.widthSizeClass != WindowWidthSizeClass.Compact,
                            )
                        }
                    }
                }
            }
        }
    }
}
