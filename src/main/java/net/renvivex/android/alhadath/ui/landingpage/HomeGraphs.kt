/*
 * Registers the home shell's four screens on a NavGraphBuilder, one function per bottom-navigation
 * item, each adding a composable destination under that item's screen_route. The content lambdas
 * pass the caller's isTablet, sheetState and AppViewModel straight to MainUi, SearchUi,
 * SavedArticlesUi or SettingsUi, so every screen that takes the AppViewModel shares the one
 * instance the caller holds.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.ui.article.saved.SavedArticlesUi
import net.renvivex.android.alhadath.ui.search.SearchUi
import net.renvivex.android.alhadath.ui.settings.SettingsUi

/*
 * The destinations that NavHostGraphs registers, one per bottom-navigation item, under the item's
 * route.
 */

@OptIn(ExperimentalMaterialApi::class)
fun homeGraph(
    navGraphBuilder: NavGraphBuilder,
    navController: NavHostController,
    isTablet: Boolean,
    sheetState: ModalBottomSheetState,
    appViewModel: AppViewModel,
    navToHomeSectionPos: MutableState<Int>
) {
    navGraphBuilder.composable(route = BottomNavItem.HomeItem.screen_route) {
        // navToHomeSectionPos is passed as the state holder, not its value, so writes in MainUi
        // reach the same state the caller reads.
        MainUi(isTablet, sheetState, appViewModel, navToHomeSectionPos)
    }
}

@OptIn(ExperimentalMaterialApi::class)
fun searchGraph(
    navGraphBuilder: NavGraphBuilder,
    navController: NavHostController,
    isTablet: Boolean,
    sheetState: ModalBottomSheetState,
    appViewModel: AppViewModel,
    isDark: State<Boolean>
) {
    navGraphBuilder.composable(route = BottomNavItem.SearchItem.screen_route) {
        // hiltViewModel() is scoped to this destination's back-stack entry, so the search and
        // article view models last while the search route stays on the back stack; isDark goes in
        // as State so SearchUi reads its current value.
        SearchUi(
            isTablet = isTablet,
            sheetState = sheetState,
            isDark = isDark,
            appViewModel = appViewModel,
            searchViewModel = hiltViewModel(),
            articleViewModel = hiltViewModel()
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
fun savedGraph(
    navGraphBuilder: NavGraphBuilder,
    navController: NavHostController,
    isTablet: Boolean,
    sheetState: ModalBottomSheetState,
    appViewModel: AppViewModel
) {
    navGraphBuilder.composable(route = BottomNavItem.SavedItem.screen_route) {
        SavedArticlesUi(isTablet, sheetState, appViewModel)
    }
}

fun settingsGraph(
    navGraphBuilder: NavGraphBuilder,
    navController: NavHostController,
    isTablet: Boolean
) {
    navGraphBuilder.composable(route = BottomNavItem.SettingsItem.screen_route) {
        SettingsUi(isTablet)
    }
}
