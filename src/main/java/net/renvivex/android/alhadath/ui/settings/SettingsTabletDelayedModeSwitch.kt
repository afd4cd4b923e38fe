package net.renvivex.android.alhadath.ui.settings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Switches settings option to [SettingsOptions.Mode] after a delay.
 */
internal suspend fun SettingsTabletDelayedModeSwitch(settingsOptions: MutableState<SettingsOptions>) {
    // This waits 500 ms; if the calling coroutine is cancelled first, the switch never happens.
    delay(500)
    settingsOptions.value = SettingsOptions.Mode
}
