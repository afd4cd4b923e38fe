/*
 * Opens a listing screen for a single section. It reads a JSON-encoded SectionComponent, a title
 * and a content type from the launching intent's extras. It then renders SectionsListingUi inside
 * the app theme, a forced right-to-left layout direction and an analytics-tracker provider. Both
 * view models come from Hilt inside the composition. The dark-mode flag follows the injected event
 * bus.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker

@AndroidEntryPoint
class SectionsListingActivity : Hilt_SectionsListingActivity() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var analyticsTracker: GoogleAnalyticsTracker

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects eventBus and analyticsTracker during this call, so they are only read after
        // it.
        super.onCreate(savedInstanceState)
        // Null when the intent has no extras; a missing key falls back to the empty default, which
        // Gson also turns into null.
        val sectionComponent =
            intent.extras?.getString("SECTION_COMPONENT_KEY", "")?.let {
                Gson().fromJson(it, SectionComponent::class.java)
            }
        val sectionComponentTitle =
            intent.extras?.getString("SECTION_COMPONENT_TITLE_KEY") ?: ""
        // Falls back to "news" when the extra is absent.
        val contentType =
            intent.extras?.getString("CONTENT_TYPE_KEY") ?: "news"

        setContent {
            val appViewModel: AppViewModel = hiltViewModel()
            AlhadathTheme(
                darkTheme = eventBus.receiveType().collectAsState(initial = appViewModel.isDark()).value,
            ) {
                // Everything below lays out right-to-left whatever the device locale.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    ProvideAnalyticsTracker(analyticsTracker) {
                        val windowSizeClass = calculateWindowSizeClass(activity = this)
                        // True for Medium and Expanded widths, so only Compact windows get the
                        // non-tablet layout.
                        val isMobileView = windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact
                        val viewModel: ArticleViewModel = hiltViewModel()
                        SectionsListingUi(
                            isTablet = isMobileView,
                            articleViewModel = viewModel,
                            component = sectionComponent,
                            sectionTitle = sectionComponentTitle,
                            contentType = contentType
                        )
                    }
                }
            }
        }
    }
}
