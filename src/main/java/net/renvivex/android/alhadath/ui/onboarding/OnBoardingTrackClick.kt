/*
 * Click handler that starts animating the pager to page 2, then synchronously reads the
 * breaking-topic subscription and the result of checkNotificationChannelFound for the channel id
 * from the clevertap_channel_id string, and sends both as on/off strings in a SetUserProperty
 * event.
 */
package net.renvivex.android.alhadath.ui.onboarding

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.landingpage.checkNotificationChannelFound
import net.renvivex.android.alhadath.ui.landingpage.iSubscribeToBreakingTopic
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

private class OnBoardingTrackClick(
    private val coroutineScope: CoroutineScope,
    private val tracker: AnalyticsTracker,
    private val context: Context,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        // Launched without waiting, so the tracking below runs before the scroll finishes.
        coroutineScope.launch { pagerState.animateScrollToPage(2) }

        val isBreakingNewsTopicValue = iSubscribeToBreakingTopic(context)
        val breakingNewsChannel =
            context.getString(R.string.clevertap_channel_id)
        val value = checkNotificationChannelFound(
            context,
            breakingNewsChannel
        )
        // true maps to "on" and false to "off"; a found channel with no subscription gives
        // mainNotification "on" and breakingNews "off".
        val mainNotification = if (value) "on" else "off"
        val breakingNews = if (isBreakingNewsTopicValue) "on" else "off"
        tracker.trackEvent(
            AnalyticsEvent.SetUserProperty(
                "light",
                breakingNews,
                mainNotification,
            )
        )
    }
}
