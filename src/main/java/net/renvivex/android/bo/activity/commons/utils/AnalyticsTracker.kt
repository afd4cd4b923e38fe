package net.renvivex.android.bo.activity.commons.utils

/**
 * Sink for app analytics events and screen views.
 */
interface AnalyticsTracker {
    fun trackEvent(event: AnalyticsEvent)
    fun trackScreen(screenName: String)
}

/**
 * A screen view under the given name.
 */
fun AnalyticsTracker.view(name: String) = trackScreen(name)

/**
 * A click on the given link or control, sent as a link-clicked event labelled with its name.
 */
fun AnalyticsTracker.click(name: String) = trackEvent(
    AnalyticsEvent.PushLinkClickedEvent(
        eventLabel = name,
        eventAction = "click",
        screenName = "",
        section = "",
        subSection = ""
    )
)
