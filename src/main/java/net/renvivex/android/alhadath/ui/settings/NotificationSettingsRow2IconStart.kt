/*
 * Constraint block that keeps an element at the parent's start edge and vertically centered on the
 * given icon, as in a row's label.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class NotificationSettingsRow2IconStart(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    /**
     * Starts with parent's start.
     * Centered vertically, with the icon.
     */
    override fun invoke(topicText: ConstrainScope) {
        with(topicText) {
            start.linkTo(parent.start)
            // With both top and bottom tied to the icon, the element centers on the icon's
            // midline, even if its height differs.
            top.linkTo(icon.top)
            bottom.linkTo(icon.bottom)
        }
    }
}
