/*
 * Registers the phone settings destinations (main list, mode and notification) on a
 * NavGraphBuilder, handing each screen the caller's shared state holders. The main route reads
 * modeType for its label, and ModeUi gets that same holder, so a value written there reappears
 * here on recomposition.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.landingpage.SettingsOptionsRoute

internal fun NavGraphBuilder.SettingsPhoneNavGraph(
    settingsOptions: MutableState<SettingsOptions>,
    modeType: MutableState<ModeType>,
    onBackClicked: MutableState<Boolean>
) {
    composable(SettingsOptionsRoute.SettingsMain.route) {
        // Light and Dark get their own labels; every other ModeType value shows the default label.
        val modeSelectedText = when (modeType.value) {
            ModeType.Light -> stringResource(R.string.txt_light)
            ModeType.Dark -> stringResource(R.string.txt_dark)
            else -> stringResource(R.string.txt_default)
        }
        SettingsScreen(settingsOptions = settingsOptions, modeTitle = modeSelectedText)
    }

    composable(SettingsOptionsRoute.SettingsUiMode.route) {
        ModeUi(modeType = modeType, onBackClicked = onBackClicked)
    }

    composable(SettingsOptionsRoute.SettingsNotification.route) {
        NotificationUi(onBackClicked = onBackClicked)
    }
}
