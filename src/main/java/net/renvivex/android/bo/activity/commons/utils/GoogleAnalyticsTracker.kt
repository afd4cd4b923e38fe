/*
 * Routes each AnalyticsEvent subtype to Firebase Analytics or CleverTap. Firebase gets Bundles
 * under eventTracking or screenView; CleverTap gets maps under named events. With a null CleverTap
 * instance, the CleverTap branches send nothing. Screen views also go through trackScreen, which
 * logs Firebase's standard screen_view. The language given at construction is added to every
 * screen view.
 */
package net.renvivex.android.bo.activity.commons.utils

import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics

class GoogleAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val clevertapInstance: CleverTapAPI?,
    private val lang: String
) : AnalyticsTracker {
    /**
     * The four eventTracking branches build the same Bundle and differ only in eventCategory:
     * saveForLater, accessibility, external links or video.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.PushArticleSavedEvent -> {
                val eventParams = Bundle().apply {
                    putString("eventCategory", "saveForLater")
                    putString("eventLabel", event.eventLabel)
                    putString("eventAction", event.eventAction)
                    putString("screenName", event.screenName)
                    putString("cnt_section", event.section)
                    putString("cnt_subsection", event.subSection)
                }
                firebaseAnalytics.logEvent("eventTracking", eventParams)
            }
            is AnalyticsEvent.PushClevertapArticleViewedEvent -> {
                // Values may be null because the map is typed Any?, and every field is copied
                // under its own property name.
                val eventMap = hashMapOf<String, Any?>()
                eventMap["articleId"] = event.articleId
                eventMap["articleTitle"] = event.articleTitle
                eventMap["section"] = event.section
                eventMap["sectionCode"] = event.sectionCode
                eventMap["subSection"] = event.subSection
                eventMap["contentType"] = event.contentType
                eventMap["navigationType"] = event.navigationType
                eventMap["source"] = event.source
                eventMap["createdDate"] = event.createdDate
                eventMap["screenName"] = event.screenName
                eventMap["readMode"] = event.readMode
                clevertapInstance?.pushEvent("articleViewed",eventMap)
            }
            is AnalyticsEvent.PushClevertapSectionViewedEvent -> {
                val eventMap = hashMapOf<String, Any?>()
                eventMap["section"] = event.section
                eventMap["subSection"] = event.subSection
                eventMap["sectionCode"] = event.sectionCode
                eventMap["sectionTitle"] = event.sectionTitle
                eventMap["time"] = event.time
                eventMap["screenName"] = event.screenName
                clevertapInstance?.pushEvent("sectionViewed",eventMap)
            }
            is AnalyticsEvent.PushFontSizeEvent -> {
                val eventParams = Bundle().apply {
                    putString("eventCategory", "accessibility")
                    putString("eventLabel", event.eventLabel)
                    putString("eventAction", event.eventAction)
                    putString("screenName", event.screenName)
                    putString("cnt_section", event.section)
                    putString("cnt_subsection", event.subSection)
                }
                firebaseAnalytics.logEvent("eventTracking", eventParams)
            }
            is AnalyticsEvent.PushLinkClickedEvent -> {
                val eventParams = Bundle().apply {
                    // Events from the click extension reach this branch with empty screenName,
                    // section and subsection, so those parameters are logged as empty strings.
                    putString("eventCategory", "external links")
                    putString("eventLabel", event.eventLabel)
                    putString("eventAction", event.eventAction)
                    putString("screenName", event.screenName)
                    putString("cnt_section", event.section)
                    putString("cnt_subsection", event.subSection)
                }
                firebaseAnalytics.logEvent("eventTracking", eventParams)
            }
            is AnalyticsEvent.PushScreenViewEvent -> {
                // Every screen view carries the tracker's language and a fixed environment of
                // production, whether or not it is an article.
                val eventParams = Bundle().apply {
                    putString("cnt_language", lang)
                    putString("screenName", event.screenName)
                    putString("cnt_section", event.section)
                    putString("cnt_subsection", event.subSection)
                    putString("environment", "production")
                }
                // Article parameters are added only when articleId is set. The readMode boolean is
                // sent as the string on or off.
                if (event.articleId != null) {
                    eventParams.putString("cnt_articleID", event.articleId)
                    eventParams.putString("cnt_articlePubDate", event.articlePubDate)
                    if (event.readMode) {
                        eventParams.putString("readMode", "on")
                    } else {
                        eventParams.putString("readMode", "off")
                    }
                    AnalyticsEvent.PushClevertapArticleViewedEvent(
                        articleId = event.articleId,
                        articleTitle = event.articleTitle.orEmpty(),
                        section = event.section,
                        sectionCode = event.screenName,
                        subSection = event.subSection,
                        contentType = event.contentType.orEmpty(),
                        navigationType = event.navigationType.orEmpty(),
                        source = event.source.orEmpty(),
                        createdDate = event.articlePubDate.orEmpty(),
                        screenName = event.screenName,
                        readMode = event.readMode
                    )
                } else {
                    AnalyticsEvent.PushClevertapSectionViewedEvent(
                        event.section,
                        event.screenName,
                        event.sectionTitle.orEmpty(),
                        event.subSection,
                        event.time.orEmpty(),
                        event.screenName
                    )
                }
                // Each PushScreenViewEvent therefore yields two Firebase events: the custom
                // screenView with all parameters, then the standard screen_view carrying only the
                // name.
                firebaseAnalytics.logEvent("screenView", eventParams)
                trackScreen(event.screenName)
            }
            is AnalyticsEvent.PushVideoEvent -> {
                val eventParams = Bundle().apply {
                    putString("eventCategory", "video")
                    putString("eventLabel", event.eventLabel)
                    putString("eventAction", event.eventAction)
                    putString("screenName", event.screenName)
                    putString("cnt_section", event.section)
                    putString("cnt_subsection", event.subSection)
                }
                firebaseAnalytics.logEvent("eventTracking", eventParams)
            }
            is AnalyticsEvent.SetUserProperty -> {
                // Sets three user properties, passing the event's values through unchanged.
                firebaseAnalytics.setUserProperty("theme", event.theme)
                firebaseAnalytics.setUserProperty("breaking_news", event.breakingState)
                firebaseAnalytics.setUserProperty("custom_news", event.customState)
            }
        }
    }

    /**
     * Uses Firebase's predefined event and parameter names, so it reaches the standard screen_view
     * report rather than a custom event.
     */
    override fun trackScreen(screenName: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
