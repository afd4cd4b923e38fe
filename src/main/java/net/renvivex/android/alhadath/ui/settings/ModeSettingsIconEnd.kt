/*
 * Constraint block that places an element just before the given icon's start edge, vertically
 * centered on that icon.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ModeSettingsIconEnd(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    /**
     * Ends at the icon's start.
     * Centered vertically, with the icon.
     */
    override fun invoke(modeDeco: ConstrainScope) {
        with(modeDeco) {
            // Linking both top and bottom to the icon centers the element on the icon's midline,
            // even when their heights differ.
            end.linkTo(icon.start)
            top.linkTo(icon.top)
            bottom.linkTo(icon.bottom)
        }
    }
}
