/*
 * Constraint block placing the filter title 16 dp below the parent's top, aligned to the parent's
 * start edge, with no end link.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class FilterUiTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, margin = 16.dp)
            start.linkTo(parent.start)
        }
    }
}
