/*
 * Builds one bottom navigation item per entry of bottomNavItems and marks an item selected when
 * its route appears in the current destination's hierarchy. Because the back stack entry is read
 * as state, the row recomposes on each navigation and the selection follows the controller. A
 * single saveClicked flag, kept across configuration changes, is shared by every item's click
 * action and icon content.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

internal class BottomNavigationItemsContent(
    private val navHostController: NavHostController,
    private val navToHomeSectionPos: MutableState<Int>,
    private val isTablet: Boolean,
    private val dirty: Int,
    private val count: Int,
    private val currentSavedArticlesCount: MutableState<Int>
) {
    @Composable
    fun RowScope.Content() {
        // Null before the graph has an entry; then currentDestination is null, the comparison
        // below is false and no item is selected.
        val navBackStackEntry by navHostController.currentBackStackEntryAsState()
        val currentDestination = navBackStackEntry?.destination
        val saveClicked = rememberSaveable(init = SaveClickedState)

        bottomNavItems.forEach { item ->
            // An item is selected when any destination in the current hierarchy has its route
            val selected = currentDestination?.hierarchy?.any { it.route == item.screen_route } == true

            // The click builds a NavItemClickAction with the selected value from this composition
            // and invokes it at once.
            BottomNavigationItem(selected = selected, onClick = {
                   NavItemClickAction(
                       item,
                       selected,
                       navToHomeSectionPos,
                       navHostController,
                       saveClicked
                   )()
               }, icon = {
                   BottomNavItemLabelContent(
                       isTablet,
                       dirty,
                       item,
                       selected,
                       count,
                       saveClicked,
                       currentSavedArticlesCount
                   ).Content()
               })
        }
    }
}
