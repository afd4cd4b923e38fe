/*
 * Pins a composable's top, start and bottom to the parent; being a stateless object, one instance
 * serves every use.
 */
package net.renvivex.android.alhadath.ui.article.saved

import androidx.constraintlayout.compose.ConstrainScope

/*************** Parent constraints ***************/
object SavedArticleParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintAs: ConstrainScope) {
        constraintAs.top.linkTo(constraintAs.parent.top)
        constraintAs.start.linkTo(constraintAs.parent.start)
        constraintAs.bottom.linkTo(constraintAs.parent.bottom)
    }
}
