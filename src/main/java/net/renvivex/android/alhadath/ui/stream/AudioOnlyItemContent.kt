/*
 * Renders one grid item: a full-width row with a label, a "LIVE" text shown only on tablets, and a
 * switch bound to a shared audio-only flag. The class implements the composable item-content
 * function type, so an instance can be passed directly as a lazy grid item's content. Toggling the
 * switch writes to the MutableState it was given, so every composable that reads the same state,
 * such as the player that LoadingItemContent builds, recomposes with the new value.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingContentTextStyle
import net.renvivex.android.alhadath.utils.switchColors

/**
 * Composable to add SwitchButton with "Audio Only" label to the Grid
 *
 * @param isAudio whether the feed is audio only
 * @param isTablet whether the device is tablet
 */
internal class AudioOnlyItemContent(
    private val isTablet: Boolean,
    val isAudio: MutableState<Boolean>,
) : @Composable() (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // On tablets the children are grouped in the centre; on phones SpaceBetween pushes the
        // label to the start and the switch to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = if (isTablet) Arrangement.Center else Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.audio_live_only),
                color = MaterialTheme.colorScheme.onPrimary,
                style = breakingContentTextStyle,
            )
            // isTablet is fixed per instance, so for a given item this text is either always shown
            // or never shown.
            AnimatedVisibility(
                visible = isTablet,
            ) {
                Text(
                    text = "LIVE",
                )
            }
            // The switch keeps no state of its own: checked reads isAudio and each toggle writes
            // the new value back.
            Switch(
                checked = isAudio.value,
                onCheckedChange = { isAudio.value = it },
                modifier = Modifier.testTag("Switch"),
                thumbContent = {
                    isAudio.value
                },
                colors = SwitchDefaults.switchColors()
            )
        }
    }

}
