package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState

/**
 * The settings-sheet toggle offered by the home-shell route on screen, null when none is.
 */
val settingsSheetToggle: MutableState<(() -> Unit)?> = mutableStateOf(null)

/**
 * Offers the route's settings-sheet toggle in [settingsSheetToggle] while the route is on screen.
 */
@Composable
fun modalBottomSheetState(toggle: () -> Unit) {
    val current by rememberUpdatedState(toggle)
    DisposableEffect(Unit) {
        val offered: () -> Unit = { current() }
        settingsSheetToggle.value = offered
        onDispose {
            if (settingsSheetToggle.value === offered) settingsSheetToggle.value = null
        }
    }
}
