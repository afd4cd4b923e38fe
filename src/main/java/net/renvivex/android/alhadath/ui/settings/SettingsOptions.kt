/*
 * Enumerates settings choices; the tablet content treats NONE like Mode.
 */
package net.renvivex.android.alhadath.ui.settings

enum class SettingsOptions {
    NONE,
    Notification,
    NotificationPermission,
    Mode,
    Privacy,
    UsedInfo,
}
