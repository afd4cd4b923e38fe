/*
 * Sets the navigation options for a bottom navigation item. It records whether the target is the
 * saved tab, pops back to the graph's start destination while saving state, avoids stacking a
 * second copy of the same destination and restores the target's saved state.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class NavigateOptionsSetter(private val item: BottomNavItem,
                            private val navHostController: NavHostController,
                            private val saveClicked: MutableState<Boolean>) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Set on every navigation, so moving to any other tab sets it back to false.
        saveClicked.value = item.screen_route == BottomNavItem.SavedItem.screen_route
        navOptions.apply {
            popUpTo(navHostController.graph.findStartDestination().id) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }

    }

}
