package net.renvivex.android.bo.activity.commons.utils

/**
 * Keys stored in the shared preferences under their names.
 */
enum class AppConstants {
    /** The text of the home screen's refresh card. */
    RESPONSIVE_FOR_HOME_SCREEN
}
