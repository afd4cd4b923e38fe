/*
 * Renders the icon area of one bottom navigation item by handing the item, its selection flag, the
 * count and both shared states to BottomNavConstraintContent.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayout

internal class BottomNavItemLabelContent(
    private val isTablet: Boolean,
    private val dirty: Int,
    private val item: BottomNavItem,
    private val selected: Boolean,
    private val count: Int,
    private val saveClicked: MutableState<Boolean>,
    private val currentSavedArticlesCount: MutableState<Int>
) {
    @Composable
    fun Content() {
        // The lambda's receiver is the ConstraintLayoutScope, passed on as this so the inner
        // content can constrain its parts.
        ConstraintLayout(content = {
                BottomNavConstraintContent(this, isTablet, item, selected, count, saveClicked, currentSavedArticlesCount).Content()
            })
    }
}
