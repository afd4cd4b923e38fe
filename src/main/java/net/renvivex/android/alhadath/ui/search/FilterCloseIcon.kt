/*
 * Holds a shared composable lambda that draws the icons_close drawable, tinted with the theme's
 * onPrimary colour and described as "close" for accessibility.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.renvivex.android.alhadath.R

/**
 * As a top-level value, every caller receives the same lambda instance.
 */
internal val FilterCloseIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.icons_close),
            contentDescription = "close",
            tint = MaterialTheme.colorScheme.onPrimary
        )
}
