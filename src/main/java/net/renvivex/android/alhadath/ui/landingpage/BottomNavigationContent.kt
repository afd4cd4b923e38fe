/*
 * Draws the app's bottom navigation bar, tagged for UI tests and coloured with the theme's
 * onBackground, and fills it with a BottomNavigationItemsContent built from the inputs passed in.
 * The MutableState objects are handed on as the same references, so writes made by the items are
 * seen by whoever owns them.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.material.BottomNavigation
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavHostController

internal class BottomNavigationContent(
    private val navHostController: NavHostController,
    private val navToHomeSectionPos: MutableState<Int>,
    private val isTablet: Boolean,
    private val dirty: Int,
    private val count: Int,
    private val currentSavedArticlesCount: MutableState<Int>
) {
    @Composable
    fun Content() {
        BottomNavigation(modifier = Modifier.testTag("BottomNavigation"),
            backgroundColor = MaterialTheme.colorScheme.onBackground,
            content = {
                with(BottomNavigationItemsContent(
                    navHostController = navHostController,
                    navToHomeSectionPos = navToHomeSectionPos,
                    isTablet,
                    dirty,
                    count,
                    currentSavedArticlesCount
                )) {
                    // Run inside with so that both receivers are in scope: the items object and
                    // the bar's RowScope needed by the RowScope.Content extension.
                    Content()
                }
            })
    }

}
