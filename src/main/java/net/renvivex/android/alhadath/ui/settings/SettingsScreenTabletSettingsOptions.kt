/*
 * Gives a remembered selection that starts at Mode, and each call site remembers its own.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal val settingsOptions
    @Composable
    get() = remember { mutableStateOf(SettingsOptions.Mode) }
