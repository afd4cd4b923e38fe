/*
 * Supplies an AnalyticsTracker to composables through a composition local and sends a screen-view
 * event when the host lifecycle resumes. ProvideAnalyticsTracker must wrap any content that calls
 * TrackScreenViewStartEvent, because the screen-view composable reads the tracker from that local.
 * The composable copies the lifecycle owner's events into state, and a keyed effect reacts to that
 * state by sending one PushScreenViewEvent per resume or change of screen key.
 */
package net.renvivex.android.alhadath.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

/**
 * Reading this with no provider above throws IllegalStateException; being static, a new value
 * recomposes the whole provided subtree, not only its readers.
 */
val LocalAnalyticsTracker: ProvidableCompositionLocal<AnalyticsTracker> =
    staticCompositionLocalOf { error("No AnalyticsTracker provided") }

@Composable
fun ProvideAnalyticsTracker(
    analyticsTracker: AnalyticsTracker,
    content: @Composable () -> Unit,
) {
    // Unkeyed remember keeps the first tracker for this call site, so a different tracker passed
    // on a later recomposition is not provided.
    val trackerFromParams = remember { analyticsTracker }
    CompositionLocalProvider(LocalAnalyticsTracker provides trackerFromParams) {
        content()
    }
}

@Composable
fun TrackScreenViewStartEvent(
    screenName: String,
    section: String = "",
    sectionTitle: String? = "",
    subSection: String = "",
    time: String? = "",
    articleId: String? = null,
    articleTitle: String? = null,
    articlePubDate: String? = null,
    contentType: String? = null,
    navigationType: String? = null,
    source: String? = null,
    readMode: Boolean = false,
) {
    val analyticsTracker = LocalAnalyticsTracker.current

    // Starts at ON_CREATE so nothing is sent before the observer runs; adding an observer replays
    // events up to the current state, so an owner that is already resumed still yields ON_RESUME.
    val lifecycleState = remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Mirrors the owner's latest lifecycle event into composition state
    DisposableEffect(key1 = lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            lifecycleState.value = event
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            // Removing the observer on dispose or owner change stops an old owner from writing
            // into this state.
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Each new ON_RESUME, such as a return from the background, sends another screen view, and so
    // does a new screen at the same call site, such as the home pager's next section.
    LaunchedEffect(lifecycleState.value, screenName, section, subSection, articleId) {
    when (lifecycleState.value) {
        Lifecycle.Event.ON_RESUME -> {
            analyticsTracker.trackEvent(
                AnalyticsEvent.PushScreenViewEvent(
                    screenName = screenName,
                    section = section,
                    sectionTitle = sectionTitle,
                    subSection = subSection,
                    time = time,
                    articleId = articleId,
                    articleTitle = articleTitle,
                    articlePubDate = articlePubDate,
                    contentType = contentType,
                    navigationType = navigationType,
                    source = source,
                    readMode = readMode,
                )
            )
        }

        else -> {

        }
    }
    }
}
