/*
 * Constraint block that puts an element at the parent's start edge while lining it up vertically
 * with the given icon's center.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ModeSettingsIconStart(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    /**
     * Starts with parent's start.
     * Centered vertically, with the icon.
     */
    override fun invoke(modeDeco: ConstrainScope) {
        with(modeDeco) {
            // Only the start edge is linked horizontally, so the element sits against the parent's
            // leading edge.
            start.linkTo(parent.start)
            top.linkTo(icon.top)
            bottom.linkTo(icon.bottom)
        }
    }
}
