/*
 * File-private factory: each invocation builds a separate Compose MutableState holding a String
 * that starts empty.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object TitleState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
