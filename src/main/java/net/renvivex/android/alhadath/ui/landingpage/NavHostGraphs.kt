/*
 * Registers the home, search, saved and settings graphs on a NavGraphBuilder; as a Function1 an
 * instance can be passed where a NavGraphBuilder receiver lambda is expected.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import net.renvivex.android.alhadath.AppViewModel

internal class NavHostGraphs(
    private val navHostController: NavHostController,
    private val isTablet: Boolean,
    private val sheetState: ModalBottomSheetState,
    private val appViewModel: AppViewModel,
    private val navToHomeSectionPos: MutableState<Int>,
    private val isDark: State<Boolean>
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Graphs are added in this order, each given only what it takes: home also gets
        // navToHomeSectionPos, search gets isDark, settings gets neither the sheet state nor the
        // view model.
        homeGraph(navGraphBuilder, navHostController, isTablet, sheetState, appViewModel, navToHomeSectionPos)
        searchGraph(navGraphBuilder, navHostController, isTablet, sheetState, appViewModel, isDark)
        savedGraph(navGraphBuilder, navHostController, isTablet, sheetState, appViewModel)
        settingsGraph(navGraphBuilder, navHostController, isTablet)
    }
}
