/*
 * Each call creates a fresh options flag starting false, so the options stay hidden until
 * something sets it.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Remembered state for showing article options.
 */
internal object ArticleDetailShowOpationState : Function0<MutableState<Boolean>> {
    override fun invoke() = mutableStateOf(false)
}
