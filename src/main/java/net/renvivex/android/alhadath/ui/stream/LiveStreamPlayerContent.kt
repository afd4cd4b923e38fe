/*
 * Hosts the Media3 PlayerView built by PlayerViewFactory inside Compose, tagged VideoPlayer for UI
 * tests.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun LiveStreamPlayerContent(
    liveStreamViewModel: LiveStreamViewModel
) {
    AndroidView(
        factory = PlayerViewFactory(liveStreamViewModel),
        modifier = Modifier
            .aspectRatio(
                ratio = 1.7777778f
            )
            .testTag("VideoPlayer")
    )
}
