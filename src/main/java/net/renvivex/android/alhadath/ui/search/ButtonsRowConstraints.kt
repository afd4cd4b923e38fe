/*
 * Constraint block that stretches an element vertically from the bottom of the close reference to
 * 24 dp above the buttons reference, centred horizontally in the parent.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ButtonsRowConstraints(
    private val close: ConstrainedLayoutReference,
    private val buttons: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(close.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(buttons.top, margin = 24.dp)
            // Height fills the gap between the two vertical links instead of wrapping its content.
            height = Dimension.fillToConstraints
        }
    }
}
