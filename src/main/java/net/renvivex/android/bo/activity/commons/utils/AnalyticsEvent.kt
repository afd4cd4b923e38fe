/*
 * Defines the analytics event payloads as one sealed hierarchy of immutable data classes. A
 * consumer can branch on the subtype with an exhaustive `when` and read the fields that subtype
 * carries. Nothing in these classes checks or changes the values it holds.
 */
package net.renvivex.android.bo.activity.commons.utils

/**
 * Because the class is sealed, a `when` over AnalyticsEvent needs no else branch, and adding a
 * subtype makes existing exhaustive `when` expressions fail to compile.
 */
sealed class AnalyticsEvent {


    /**
     * This subtype holds three state strings and, unlike every other subtype, no screenName.
     */
    data class SetUserProperty(
        val theme: String,
        val breakingState: String,
        val customState: String
    ) : AnalyticsEvent()

    /**
     * The four subtypes from here to PushLinkClickedEvent have identical fields, so only the
     * subtype tells them apart.
     */
    data class PushArticleSavedEvent(
        val eventLabel: String,
        val eventAction: String,
        val screenName: String,
        val section: String,
        val subSection: String
    ) : AnalyticsEvent()

    data class PushFontSizeEvent(
        val eventLabel: String,
        val eventAction: String,
        val screenName: String,
        val section: String,
        val subSection: String
    ) : AnalyticsEvent()

    data class PushVideoEvent(
        val eventLabel: String,
        val eventAction: String,
        val screenName: String,
        val section: String,
        val subSection: String
    ) : AnalyticsEvent()

    data class PushLinkClickedEvent(
        val eventLabel: String,
        val eventAction: String,
        val screenName: String,
        val section: String,
        val subSection: String
    ) : AnalyticsEvent()

    /**
     * Most fields are nullable here, while the Clevertap subtypes below require every value to be
     * present.
     */
    data class PushScreenViewEvent(
        val screenName: String,
        val section: String,
        val sectionTitle: String?,
        val subSection: String,
        val time: String?,
        val articleId: String?,
        val articleTitle: String?,
        val articlePubDate: String?,
        val contentType: String?,
        val navigationType: String?,
        val source: String?,
        val readMode: Boolean
    ) : AnalyticsEvent()

    data class PushClevertapSectionViewedEvent(
        val section: String,
        val sectionCode: String,
        val sectionTitle: String,
        val subSection: String,
        val time: String,
        val screenName: String,
    ) : AnalyticsEvent()

    data class PushClevertapArticleViewedEvent(
        val articleId: String,
        val articleTitle: String,
        val section: String,
        val sectionCode: String,
        val subSection: String,
        val contentType: String,
        val navigationType: String,
        val source: String,
        val createdDate: String,
        val screenName: String,
        val readMode: Boolean
    ) : AnalyticsEvent()
}
