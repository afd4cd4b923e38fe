/*
 * Hosts the Compose filter screen: it copies an optional SearchFilter from the launching intent
 * into SearchViewModel, then renders FilterUi inside the app theme, a right-to-left layout and an
 * analytics tracker provider. The dark-theme flag starts from AppViewModel.isDark() and then
 * follows values emitted by the injected EventBus. The filter is assigned before setContent, so
 * FilterUi sees it on its first composition.
 */
package net.renvivex.android.alhadath.ui.search

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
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
import net.renvivex.android.alhadath.ui.navigation.SectionViewModel
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.bo.activity.commons.data.model.SearchFilter
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker

@AndroidEntryPoint
class FilterActivity : Hilt_FilterActivity() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var analyticsTracker: GoogleAnalyticsTracker

    /**
     * Activity-scoped, so it survives configuration changes; FilterUi receives these instances
     * rather than creating its own.
     */
    val sectionViewModel: SectionViewModel by viewModels()

    val searchViewModel: SearchViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras: Bundle? = intent.extras
        if (extras != null) {
            // The filter is optional; when absent, searchFilter is never set.
            extras.getParcelable<SearchFilter>("SEARCH_FILTER_KEY")?.let {
                searchViewModel.searchFilter = it
            }
        }
        setContent {
            val appViewModel = hiltViewModel<AppViewModel>()
            // isDark() is used only until the event bus emits its first value.
            val isDarkTheme = eventBus.receiveType()
                .collectAsState(initial = appViewModel.isDark()).value
            AlhadathTheme(darkTheme = isDarkTheme) {
                // Forces right-to-left layout whatever the device locale is.
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Rtl
                ) {
                    ProvideAnalyticsTracker(analyticsTracker = analyticsTracker) {
                        // Recomputed when the window resizes, so the tablet layout can switch at
                        // runtime.
                        val windowSizeClass = calculateWindowSizeClass(this)
                        FilterUi(
                            sectionViewModel,
                            searchViewModel,
                            isTablet = windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact,
                        )
                    }
                }
            }
        }
    }

}
