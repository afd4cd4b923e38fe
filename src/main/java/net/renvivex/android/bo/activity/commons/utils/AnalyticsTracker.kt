package net.renvivex.android.bo.activity.commons.utils

/**
 * Sink for app analytics events and screen views.
 */
interface AnalyticsTracker {
    fun trackEvent(event: AnalyticsEvent)
    fun trackScreen(screenName: String)
}
