/*
 * Provides one shared composable lambda for read mode that emits no UI.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.Composable

object ReadModeUiSingletons {
    val emptyContent: @Composable () -> Unit = {

    }
}
