/*
 * Keeps one shared back-icon composable that gallery screens can reuse, tinted from the current
 * theme so it follows the colour scheme.
 */
package net.renvivex.android.alhadath.ui.image

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.renvivex.android.alhadath.R

object ImageGalleryUiSharedLambdas {
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icons_back),
            contentDescription = "icons_close",
            tint = MaterialTheme.colorScheme.onTertiaryContainer
        )
    }
}
