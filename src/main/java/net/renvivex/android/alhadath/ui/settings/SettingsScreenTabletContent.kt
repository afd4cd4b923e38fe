/*
 * Picks the tablet settings pane from the shared selection state: Notification shows the
 * notification pane, Mode and NONE show the mode pane, and Privacy and UsedInfo reset the
 * selection to Mode and open a web page.
 */
package net.renvivex.android.alhadath.ui.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

@Composable
internal fun SettingsScreenTabletContent(
    settingsOptions: MutableState<SettingsOptions>,
    modeType: MutableState<ModeType>,
    context: Context,
    tracker: AnalyticsTracker,
) {
    when (settingsOptions.value) {
        SettingsOptions.Notification -> {
            NotificationUi()
        }

        SettingsOptions.Privacy -> {
            // Resetting first matters because openBrowser runs during composition, so leaving
            // Privacy selected would reopen the page on each recomposition.
            settingsOptions.value = SettingsOptions.Mode
            openBrowser("https://www.newsportal.example/tools/privacy-policy", context, tracker, screenName)
        }

        SettingsOptions.UsedInfo -> {
            settingsOptions.value = SettingsOptions.Mode
            openBrowser("https://www.newsportal.example/tools/terms-of-use", context, tracker, screenName)
        }

        SettingsOptions.NotificationPermission -> {
            openNotificationSettings(context)

            // Keyed on Unit, this block starts once when the branch enters composition and is
            // cancelled if the selection leaves it first.
            LaunchedEffect(Unit) {
                SettingsTabletDelayedModeSwitch(settingsOptions)
            }
        }

        SettingsOptions.Mode, SettingsOptions.NONE -> {
            ModeUi(modeType = modeType)
        }

        else -> {}
    }
}
