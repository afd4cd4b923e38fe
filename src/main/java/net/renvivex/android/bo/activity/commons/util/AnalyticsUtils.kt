/*
 * Sends analytics events to Firebase Analytics and CleverTap. Each method fetches the SDK instance
 * it needs, fills a new Bundle or HashMap, fires one event and keeps no state between calls. The
 * Firebase eventTracking methods share the same keys and differ only in their fixed eventCategory.
 * pushScreenViewEvent is the one method that reports to both SDKs, choosing an article view or a
 * section view by whether articleId is null.
 */
package net.renvivex.android.bo.activity.commons.util

import android.content.Context
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsUtils {
    /**
     * Sent as the environment parameter of every screenView event.
     */
    const val GA_ENVIRONMENT = "production"

    /**
     * Logs appOpen with the screen name and the language, using the same cnt_language key as
     * screen views.
     */
    @JvmStatic
    fun pushOpenAppEvent(context: Context, screenName: String, lang: String) {
        FirebaseAnalytics.getInstance(context).apply {
            val data = Bundle()
            data.putString("screenName", screenName)
            data.putString("cnt_language", lang)
            logEvent("appOpen", data)
        }
    }

    /**
     * Sets eventCategory to video. The save, share, link and font size methods send the same keys
     * with their own category under the same eventTracking name, so reports have to split them by
     * eventCategory.
     */
    @JvmStatic
    fun pushVideoEvent(context: Context, eventLabel: String, eventAction: String, screenName: String, section: String, subSection: String) {
        FirebaseAnalytics.getInstance(context).apply {
            val data = Bundle()
            data.putString("eventCategory", "video")
            data.putString("eventLabel", eventLabel)
            data.putString("eventAction", eventAction)
            data.putString("screenName", screenName)
            data.putString("cnt_section", section)
            data.putString("cnt_subsection", subSection)
            logEvent("eventTracking", data)
        }
    }

    /**
     * Builds the Firebase screenView bundle and pushes the matching CleverTap event before logging
     * the bundle. With articleId "42", the bundle also gets cnt_articleID, cnt_articlePubDate and
     * readMode, and CleverTap receives articleViewed. With a null articleId, CleverTap receives
     * sectionViewed carrying sectionTitle and time. In both branches screenName is passed to
     * CleverTap as both sectionCode and screenName.
     */
    @JvmStatic
    fun pushScreenViewEvent(context: Context, lang: String, screenName: String, section: String, sectionTitle: String?, subSection: String,
                            time: String?, articleId: String?, articleTitle: String?, articlePubDate: String?, contentType: String?,
                            navigationType: String?, source: String?, readMode: Boolean) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val cleverTapAPI = CleverTapAPI.getDefaultInstance(context)

        firebaseAnalytics.apply {
            val data = Bundle()
            data.putString("cnt_language", lang)
            data.putString("screenName", screenName)
            data.putString("cnt_section", section)
            data.putString("cnt_subsection", subSection)
            data.putString("environment", GA_ENVIRONMENT)
            // For article views, a null articleTitle, contentType, navigationType, source or
            // articlePubDate is sent to CleverTap as an empty string.
            if (articleId != null) {
                data.putString("cnt_articleID", articleId)
                // Unlike the CleverTap call, the publication date goes into the bundle as given,
                // so a null stays null here.
                data.putString("cnt_articlePubDate", articlePubDate)
                // Firebase gets readMode as the text on or off, while CleverTap gets the Boolean
                // itself.
                data.putString("readMode", if (readMode) "on" else "off")
                pushClevertapArticleViewedEvent(cleverTapAPI!!, articleId, articleTitle ?: "", section, screenName, subSection, contentType ?: "", navigationType ?: "", source ?: "", articlePubDate ?: "", screenName, readMode)
            } else {
                // A null sectionTitle is sent as an empty string. time must be non-null for
                // section views, because the !! throws otherwise.
                pushClevertapSectionViewedEvent(cleverTapAPI!!, section, screenName, sectionTitle ?: "", subSection, time!!, screenName)
            }
            // Logged last so the bundle includes the article keys added in the branch above.
            logEvent("screenView", data)
        }
    }

    /**
     * Same key layout as pushVideoEvent; only the eventCategory saveForLater differs.
     */
    @JvmStatic
    fun pushArticleSavedEvent(context: Context, eventLabel: String, eventAction: String, screenName: String, section: String, subSection: String) {
        FirebaseAnalytics.getInstance(context).apply {
            val data = Bundle()
            data.putString("eventCategory", "saveForLater")
            data.putString("eventLabel", eventLabel)
            data.putString("eventAction", eventAction)
            data.putString("screenName", screenName)
            data.putString("cnt_section", section)
            data.putString("cnt_subsection", subSection)
            logEvent("eventTracking", data)
        }
    }

    /**
     * Category social sharing, sent with its space; this is the only difference from the other
     * eventTracking methods.
     */
    @JvmStatic
    fun pushArticleSharedEvent(context: Context, eventLabel: String, eventAction: String, screenName: String, section: String, subSection: String) {
        FirebaseAnalytics.getInstance(context).apply {
            val data = Bundle()
            data.putString("eventCategory", "social sharing")
            data.putString("eventLabel", eventLabel)
            data.putString("eventAction", eventAction)
            data.putString("screenName", screenName)
            data.putString("cnt_section", section)
            data.putString("cnt_subsection", subSection)
            logEvent("eventTracking", data)
        }
    }

    /**
     * Category external links; eventLabel and eventAction are passed through unchanged.
     */
    @JvmStatic
    fun pushLinkClickedEvent(context: Context, eventLabel: String, eventAction: String, screenName: String, section: String, subSection: String) {
        FirebaseAnalytics.getInstance(context).apply {
            val data = Bundle()
            data.putString("eventCategory", "external links")
            data.putString("eventLabel", eventLabel)
            data.putString("eventAction", eventAction)
            data.putString("screenName", screenName)
            data.putString("cnt_section", section)
            data.putString("cnt_subsection", subSection)
            logEvent("eventTracking", data)
        }
    }

    /**
     * Category accessibility; otherwise identical to the other eventTracking methods.
     */
    @JvmStatic
    fun pushFontSizeEvent(context: Context, eventLabel: String, eventAction: String, screenName: String, section: String, subSection: String) {
        FirebaseAnalytics.getInstance(context).apply {
            val data = Bundle()
            data.putString("eventCategory", "accessibility")
            data.putString("eventLabel", eventLabel)
            data.putString("eventAction", eventAction)
            data.putString("screenName", screenName)
            data.putString("cnt_section", section)
            data.putString("cnt_subsection", subSection)
            logEvent("eventTracking", data)
        }
    }

    /**
     * Sets three Firebase user properties from the given strings: theme, breaking_news and
     * custom_news.
     */
    @JvmStatic
    fun setUserProperty(context: Context, theme: String, breakingState: String, customState: String) {
        FirebaseAnalytics.getInstance(context).apply {
            setUserProperty("theme", theme)
            setUserProperty("breaking_news", breakingState)
            setUserProperty("custom_news", customState)
        }
    }

    /**
     * Pushes sectionViewed with six string properties. The map holds non-null Any values, so
     * callers turn nullable values into strings first, as pushScreenViewEvent does with empty
     * strings.
     */
    @JvmStatic
    fun pushClevertapSectionViewedEvent(clevertapInstance: CleverTapAPI, section: String,
                                        sectionCode: String, sectionTitle: String, subSection: String, time: String, screenName: String) {
        val eventProps = HashMap<String, Any>()
        eventProps["section"] = section
        eventProps["subSection"] = subSection
        eventProps["sectionCode"] = sectionCode
        eventProps["sectionTitle"] = sectionTitle
        eventProps["time"] = time
        eventProps["screenName"] = screenName
        clevertapInstance.pushEvent("sectionViewed", eventProps)
    }

    /**
     * Pushes articleViewed with eleven properties. readMode stays a Boolean here rather than the
     * on or off text sent to Firebase.
     */
    @JvmStatic
    fun pushClevertapArticleViewedEvent(clevertapInstance: CleverTapAPI, articleId: String, articleTitle: String,
                                        section: String, sectionCode: String, subSection: String, contentType: String,
                                        navigationType: String, source: String, createdDate: String, screenName: String, readMode: Boolean) {
        val eventProps = HashMap<String, Any>()
        eventProps["articleId"] = articleId
        eventProps["articleTitle"] = articleTitle
        eventProps["section"] = section
        eventProps["sectionCode"] = sectionCode
        eventProps["subSection"] = subSection
        eventProps["contentType"] = contentType
        eventProps["navigationType"] = navigationType
        eventProps["source"] = source
        eventProps["createdDate"] = createdDate
        eventProps["screenName"] = screenName
        eventProps["readMode"] = readMode
        clevertapInstance.pushEvent("articleViewed", eventProps)
    }

    /**
     * Pushes videoWatchedDuration; both durations are sent as Long numbers exactly as given.
     */
    @JvmStatic
    fun pushClevertapVideoEvent(clevertapInstance: CleverTapAPI, articleId: String, articleTitle: String, section: String,
                                sectionCode: String, subSection: String, contentType: String, videoDuration: Long,
                                watchedDuration: Long, videoResolution: String) {
        val eventProps = HashMap<String, Any>()
        eventProps["articleId"] = articleId
        eventProps["articleTitle"] = articleTitle
        eventProps["section"] = section
        eventProps["sectionCode"] = sectionCode
        eventProps["subSection"] = subSection
        eventProps["contentType"] = contentType
        eventProps["videoDuration"] = videoDuration
        eventProps["watchedDuration"] = watchedDuration
        eventProps["videoResolution"] = videoResolution
        clevertapInstance.pushEvent("videoWatchedDuration", eventProps)
    }

    /**
     * Pushes liveStreamWatchedDuration with the stream code, its type, the watched duration and
     * the resolution.
     */
    @JvmStatic
    fun pushClevertapStreamEvent(clevertapInstance: CleverTapAPI, code: String, type: String, watchedDuration: Long, videoResolution: String) {
        val eventProps = HashMap<String, Any>()
        eventProps["code"] = code
        eventProps["type"] = type
        eventProps["watchedDuration"] = watchedDuration
        eventProps["videoResolution"] = videoResolution
        clevertapInstance.pushEvent("liveStreamWatchedDuration", eventProps)
    }
}
