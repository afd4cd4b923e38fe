/*
 * Icon button that closes the live stream screen by running CloseLiveStreamAction, so context must
 * be an Activity.
 */
package net.renvivex.android.alhadath.ui.stream

import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun LiveStreamingCloseButton(
    context: Context,
    icon: @Composable () -> Unit
) {
    IconButton(
        onClick = CloseLiveStreamAction(context),
        content = icon
    )
}
