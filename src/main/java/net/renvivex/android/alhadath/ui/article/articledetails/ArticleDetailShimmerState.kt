package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Remembered state for showing shimmer on screen load.
 */
internal object ArticleDetailShimmerState : Function0<MutableState<Boolean>> {
    /**
     * Starts true so the shimmer shows before any article data arrives.
     */
    override fun invoke() = mutableStateOf(true)
}
