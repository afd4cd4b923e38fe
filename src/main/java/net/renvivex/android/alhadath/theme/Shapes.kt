/*
 * Builds a top-to-bottom gradient brush from the translucent breaking-header colours.
 */
package net.renvivex.android.alhadath.theme

import androidx.compose.ui.graphics.Brush

val breakingHeader = Brush.verticalGradient(
    colors = listOf(
        breakingHeaderStartColor,
        breakingHeaderEndColor
    )
)
