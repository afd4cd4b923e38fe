/*
 * Shows one breaking-news screen built from intent extras: a title, an image URL and optional
 * analytics section names. The dark-mode flag comes from the event bus and starts from the app
 * view model's stored value. The breaking view model's hasInternet state links the network
 * callbacks, which write it, to a keyed effect that reads it and warns when the connection drops.
 */
package net.renvivex.android.alhadath.ui.breaking

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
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
class BreakingNewsActivity : Hilt_BreakingNewsActivity() {
    @Inject
    lateinit var analyticsTracker: GoogleAnalyticsTracker
    @Inject
    lateinit var eventBus: EventBus
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before the injected fields are used, because the Hilt base class injects
        // analyticsTracker and eventBus during onCreate and setContent reads both.
        super.onCreate(savedInstanceState)
        // A missing title becomes an empty string, while the image URL stays nullable until it is
        // passed to the UI.
        val title = intent.extras?.getString("BREAKING_TITLE_KEY").orEmpty()
        val imageUrl = intent.extras?.getString("BREAKING_url_KEY")
        val screenName = intent.getStringExtra("section_screen_name")
        val categoryGASection = intent.getStringExtra("section_ga_section")
        val categoryGASubSection = intent.getStringExtra("section_ga_subsection")
        setContent {
            val viewModel = hiltViewModel<AppViewModel>()
            val breakingNewsViewModel = hiltViewModel<BreakingViewModel>()
            // The theme uses the stored setting until the event bus emits, and each emitted value
            // recomposes the theme.
            val isDark = eventBus.receiveType().collectAsState(initial = viewModel.isDark())
            val context = LocalContext.current
            RegisterNetworkCallback(onAvailable = {
                if (breakingNewsViewModel.hasInternet.value == false) {
                    breakingNewsViewModel.hasInternet.value = true
                    Toast.makeText(
                        context,
                        context.getString(R.string.connection_restored),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, onLost = { breakingNewsViewModel.hasInternet.value = false })
            // Reading the collected value here lets the effect below restart on every change of
            // connectivity.
            val hasInternet = breakingNewsViewModel.hasInternet.collectAsState().value
            // The toast shows once each time the value becomes false.
            LaunchedEffect(hasInternet) {
                if (hasInternet == false) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_no_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            AlhadathTheme(darkTheme = isDark.value) {
                // Breaking news content is always laid out right-to-left
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    ProvideAnalyticsTracker(analyticsTracker) {
                        // Screen views are tracked only when the caller passed a non-empty screen
                        // name; missing section values are sent as empty strings.
                        if(!screenName.isNullOrEmpty()){
                             TrackScreenViewStartEvent(
                                screenName = screenName,
                                section = categoryGASection.orEmpty(),
                                subSection = categoryGASubSection.orEmpty(),
                            )
                        }
                        BreakingNewsUi(title = title, imageUrl = imageUrl.orEmpty())
                    }
                }
            }
        }
    }
}
