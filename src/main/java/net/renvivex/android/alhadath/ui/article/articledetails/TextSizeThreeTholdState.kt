/*
 * File-private factory: each invocation creates a fresh Compose MutableState holding an Int that
 * starts at zero.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object TextSizeThreeTholdState : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
