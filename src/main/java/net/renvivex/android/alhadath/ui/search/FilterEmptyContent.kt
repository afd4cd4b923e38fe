/*
 * Supplies a composable lambda that emits nothing, for slots needing no content.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.Composable

internal val FilterEmptyContent: @Composable (() -> Unit) = {}
