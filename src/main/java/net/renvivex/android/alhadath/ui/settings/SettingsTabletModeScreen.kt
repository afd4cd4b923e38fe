/*
 * Shows the tablet settings list and labels the mode entry from modeType: Light and Dark get their
 * own strings, and any other value gets the default. Reading modeType.value makes the label follow
 * changes.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import net.renvivex.android.alhadath.R

@Composable
internal fun SettingsTabletModeScreen(
    settingsOptions: MutableState<SettingsOptions>,
    modeType: MutableState<ModeType>
) {
    val modeSelectedText = when (modeType.value) {
        ModeType.Light -> stringResource(R.string.txt_light)
        ModeType.Dark -> stringResource(R.string.txt_dark)
        else -> stringResource(R.string.txt_default)
    }

    SettingsScreen(settingsOptions = settingsOptions, modeTitle = modeSelectedText)
}
