/*
 * Names the three settings screens by fixed route strings, one object each.
 */
package net.renvivex.android.alhadath.ui.landingpage

sealed class SettingsOptionsRoute(val route: String) {
    object SettingsMain : SettingsOptionsRoute("main")
    object SettingsNotification : SettingsOptionsRoute("Notification")
    object SettingsUiMode : SettingsOptionsRoute("UiMode")
}
