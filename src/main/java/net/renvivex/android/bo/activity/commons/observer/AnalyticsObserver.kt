/*
 * Reports a screen view each time the given lifecycle reaches ON_RESUME. The constructor registers
 * the observer itself, so creating it is the only setup needed. On each resume, postScreenView
 * forwards the stored values and the app language string to AnalyticsUtils.pushScreenViewEvent.
 */
package net.renvivex.android.bo.activity.commons.observer

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import net.renvivex.android.bo.activity.commons.R
import net.renvivex.android.bo.activity.commons.util.AnalyticsUtils

class AnalyticsObserver(val context: Context, val lifecycle: Lifecycle, val sectionCode: String, val sectionGA: String,
                        val sectionTitle: String?, val subSectionGA: String, val timestamp: String, val articleId: String?,
                        val articleTitle: String?, val articlePubDate: String?, val contentType: String?,
                        val navigationType: String?, val source: String?, val readMode: Boolean) : LifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Arguments are renamed on the way: sectionCode becomes screenName, sectionGA becomes section,
     * subSectionGA becomes subSection and timestamp becomes time. A non-null articleId turns the
     * call into an article view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun postScreenView() {
        AnalyticsUtils.pushScreenViewEvent(context, context.resources.getString(R.string.app_lang), sectionCode, sectionGA,
                sectionTitle, subSectionGA, timestamp, articleId, articleTitle, articlePubDate, contentType, navigationType, source, readMode)
    }
}
