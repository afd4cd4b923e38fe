/*
 * Aligns a composable vertically with txtDate by linking its top and bottom to the date's, and
 * pins its end to the parent's end.
 */
package net.renvivex.android.alhadath.ui.article.saved

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*************** Date constraints ***************/
class SavedArticleDateConstraints(private val txtDate: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintAs: ConstrainScope) {
        constraintAs.top.linkTo(txtDate.top)
        constraintAs.bottom.linkTo(txtDate.bottom)
        constraintAs.end.linkTo(constraintAs.parent.end)
    }
}
