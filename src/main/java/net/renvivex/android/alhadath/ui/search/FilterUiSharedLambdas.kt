/*
 * Groups the filter close icon and empty-content lambdas under one object, each property marked
 * @Stable for Compose.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.Composable

object FilterUiSharedLambdas {
    @androidx.compose.runtime.Stable
    internal val closeIcon: @Composable (() -> Unit) = FilterCloseIcon

    @androidx.compose.runtime.Stable
    internal val emptyContent: @Composable (() -> Unit) = FilterEmptyContent
}
