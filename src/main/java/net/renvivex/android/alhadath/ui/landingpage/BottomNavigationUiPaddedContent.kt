/*
 * Lays out the main content area: a box sized to fill the screen, inset by the given
 * PaddingValues, hosts the navigation graph and lays the app-update component over its bottom
 * edge. The class holds its dependencies and is used as a composable by calling it with the
 * padding. Most dependencies go straight into NavHostGraphs, while showAppUpdate and
 * sharedPreferences go only to AppUpdatedComponent.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import net.renvivex.android.alhadath.AppViewModel

class BottomNavigationUiPaddedContent(
    private val navHostController: NavHostController,
    private val showAppUpdate: MutableState<Boolean>,
    private val sharedPreferences: SharedPreferences,
    private val isTablet: Boolean,
    private val sheetState: ModalBottomSheetState,
    private val appViewModel: AppViewModel,
    private val navToHomeSectionPos: MutableState<Int>,
    private val isDark: State<Boolean>,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Padding is applied before fillMaxSize, so the box fills only the space left inside the
        // given insets.
        Box(
            modifier = Modifier.padding(values).fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The graph starts on the home route, and the NavHostGraphs instance is passed as the
            // builder, so it must be callable on a NavGraphBuilder.
            NavHost(
                navController = navHostController,
                startDestination = BottomNavItem.HomeItem.screen_route,
                builder =
                    NavHostGraphs(
                        navHostController,
                        isTablet,
                        sheetState,
                        appViewModel,
                        navToHomeSectionPos,
                        isDark,
                    ),
            )

            // Declared after NavHost, so the Box draws it on top, pinned to the bottom center with
            // a 10 dp margin.
            AppUpdatedComponent(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(10.dp),
                showAppUpdate,
                sharedPreferences,
            )
        }
    }
}
