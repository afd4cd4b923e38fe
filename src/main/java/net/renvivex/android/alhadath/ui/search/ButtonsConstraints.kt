/*
 * Constraint block for the button group: linking both start and end to the parent centres it
 * horizontally, 24 dp above the parent's bottom.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ButtonsConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            bottom.linkTo(parent.bottom, margin = 24.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
