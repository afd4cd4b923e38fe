/*
 * Creates a Boolean flag, false at first, that rememberSaveable restores after recreation such as
 * rotation.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
internal fun SettingsPhoneOnBackClickedState(): MutableState<Boolean> = rememberSaveable {
    mutableStateOf(false)
}
