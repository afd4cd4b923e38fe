/*
 * Handles a tap on a bottom navigation entry: tapping Home while it is already selected resets
 * navToHomeSectionPos to 0, and every tap then navigates to the entry's route with options from
 * NavigateOptionsSetter.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

class NavItemClickAction(
    private val item: BottomNavItem,
    private val selected: Boolean,
    private val navToHomeSectionPos: MutableState<Int>,
    private val navHostController: NavHostController,
    private val saveClickedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (item.screen_route == BottomNavItem.HomeItem.screen_route && selected) {
            navToHomeSectionPos.value = 0
        }

        navHostController.navigate(
            item.screen_route,
            NavigateOptionsSetter(item, navHostController, saveClickedState)
        )
    }
}
