/*
 * Hosts the search screen: openSearchActivity puts a keyword and a search type into an intent, and
 * onCreate reads them back. The Compose content sits inside the theme picked through the event
 * bus, a right-to-left layout, the analytics tracker and a modal bottom sheet. A TAG search starts
 * paging at once and shows the tag screen; any other type shows the general search screen, with
 * the type held in mutable state.
 */
package net.renvivex.android.alhadath.ui.search

import android.content.Context
import android.content.Intent
import net.renvivex.android.alhadath.utils.SearchType
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.landingpage.BottomSheetUi
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker

/**
 * Callers must give a SearchType, because onCreate casts that extra to a non-null type.
 */
fun openSearchActivity(
    context: Context,
    searchType: SearchType,
    keyWord: String
) {
    val myIntent = Intent(context, SearchActivity::class.java)
    myIntent.putExtra("KEYWORD_KEY", keyWord)
    myIntent.putExtra("SEARCH_TYPE_KEY", searchType)
    // With SINGLE_TOP, if a SearchActivity is already at the top of the task, the system hands the
    // intent to it instead of creating another.
    myIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    context.startActivity(myIntent)
}

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    @Inject
    lateinit var analyticsTracker: GoogleAnalyticsTracker

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Both view models are scoped to this activity, so their data outlives configuration changes,
     * and they are passed down to the search screens.
     */
    private val searchViewModel: SearchViewModel by viewModels()
    private val articlViewModel: ArticleViewModel by viewModels()

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        val keyWord = extras?.getString("KEYWORD_KEY")
        // A missing extra, or one that is not a SearchType, makes this cast throw, so the activity
        // must be started with that extra.
        val filterTagType = intent.getSerializableExtra("SEARCH_TYPE_KEY") as SearchType

        setContent {

            val viewModel: AppViewModel = hiltViewModel()
            // Starts from the stored dark setting and switches whenever the event bus emits a new
            // value, which recomposes the themed tree.
            val isDark = eventBus.receiveType().collectAsState(viewModel.isDark())

            AlhadathTheme(isDark.value) {
                // Forces right-to-left layout for the whole screen, whatever the device locale.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    ProvideAnalyticsTracker(analyticsTracker) {
                        // Medium and Expanded width classes both count as tablet; only Compact
                        // counts as phone.
                        val isTablet =
                            calculateWindowSizeClass(this@SearchActivity).widthSizeClass != WindowWidthSizeClass.Compact
                        // The sheet never settles in the half-expanded state
                        val modalSheetState =
                            rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden,
                                confirmValueChange = {
                                    (it != ModalBottomSheetValue.HalfExpanded)
                                })
                        ModalBottomSheetLayout(
                            sheetContent = { BottomSheetUi(viewModel) },
                            Modifier.fillMaxSize(),
                            sheetState = modalSheetState,
                            sheetElevation = 4.dp,
                            sheetBackgroundColor = MaterialTheme.colorScheme.onBackground,
                        ) {

                            // Remembered so the type survives recomposition; SearchUi receives the
                            // state itself, and if its value becomes TAG, the next recomposition
                            // takes the tag branch.
                            val filterTagTypeState = remember { mutableStateOf(filterTagType) }

                            if (filterTagTypeState.value == SearchType.TAG) {
                                // Keyed on the connectivity flag, so the fetch runs on first
                                // composition and again each time that flag changes; a null
                                // keyword skips it.
                                LaunchedEffect(searchViewModel.hasInternet.value) {
                                    keyWord?.let {
                                        // When filterTagType is TAG, the type stays TAG whatever
                                        // the filter count; a different starting type with, for
                                        // example, two applied filters is sent as ADVANCED.
                                        searchViewModel.getPagingArticles(
                                            keyword = it,
                                            site = getString(R.string.app_code),
                                            searchFilter = searchFilter,
                                            isRelevant = false,
                                            searchType = if (searchFilter.applyingFilterCount() > 0 && filterTagType != SearchType.TAG) SearchType.ADVANCED else filterTagType
                                        )
                                    }
                                }

                                // A null keyword reaches the tag screen as an empty string.
                                SearchByTagUi(
                                    isTablet,
                                    modalSheetState,
                                    isDark,
                                    viewModel,
                                    keyWord ?: "",
                                    searchViewModel,
                                    articlViewModel
                                )
                            } else SearchUi(
                                isTablet,
                                modalSheetState,
                                isDark,
                                viewModel,
                                keyWord,
                                filterTagTypeState,
                                searchViewModel,
                                articlViewModel
                            )

                        }
                    }
                }
            }
        }
    }
}
