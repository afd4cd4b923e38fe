package net.renvivex.android.bo.activity.commons.utils

/**
 * Names of the analytics views and clicks sent from the home shell.
 */
object AnalyticsConstants {
    const val NOTIFICATION_SWITCHED_ON = "notification_switched_on"
    const val ANALYTICS_SWITCHED_ON = "analytics_switched_on"
    const val ANALYTICS_POLICY_LINK = "analytics_policy_link"
}
