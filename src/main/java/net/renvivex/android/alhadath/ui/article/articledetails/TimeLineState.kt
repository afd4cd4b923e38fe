/*
 * File-private factory: each invocation returns a new Compose MutableState holding a Long that
 * starts at 0L.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object TimeLineState : () -> MutableState<Long> {
    override fun invoke(): MutableState<Long> {
        return mutableStateOf(0L)
    }
}
