/*
 * Draws a 4 dp bar along the bottom edge of an enclosing Box, coloured with the theme's
 * onTertiaryContainer. It extends AnimatedVisibilityScope, but the layout goes through the passed
 * BoxScope, so it must be called inside both an animated-visibility block and a Box.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedVisibilityScope.ChannelCardDivider(
    boxScope: BoxScope,
) {
    // Running in boxScope puts align in scope; without it the bar would not be pinned to the
    // bottom of the box.
    boxScope.run {
        val currentColor = MaterialTheme.colorScheme.onTertiaryContainer
        val dividerHeight = 4.dp
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = dividerHeight,
                        bottomStart = dividerHeight
                    )
                )
                .align(Alignment.BottomCenter),
            thickness = dividerHeight,
            color = currentColor
        )
    }
}
