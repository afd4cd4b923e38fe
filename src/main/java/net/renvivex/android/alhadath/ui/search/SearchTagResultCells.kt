package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import net.renvivex.android.alhadath.ui.components.AdComponent
import net.renvivex.android.alhadath.ui.navigation.ShimmerNavigationItemView
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent

/**
 * sectionType of an ad cell in a result list.
 */
const val AD_SECTION_TYPE = "ad"

/**
 * Kinds of cells in a result list, by the article's sectionType.
 */
object SectionType {
    /** An article cell: only ad cells set a sectionType, so an article's is null. */
    val ARTICLE_SECTION_TYPE: String? = null
}

/** A placeholder row with an image card. */
const val cellTypeImage = 0

/** A placeholder row with one text line. */
const val cellTypeText = 1

/**
 * An ad cell of a result list; [banner] is its ad unit.
 */
@Composable
fun Ad(banner: String?, isGrid: Boolean) {
    AdComponent(
        adType = null,
        adUnit = banner,
        modifier = if (isGrid) Modifier.padding(8.dp)
        else Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
    )
}

/**
 * Reports once that a result cell was shown, as a link event with the action "impression".
 */
@Composable
fun TrackArticleImpressionEvent(screenName: String, section: String = "", subSection: String = "") {
    val tracker = LocalAnalyticsTracker.current
    LaunchedEffect(screenName, section, subSection) {
        tracker.trackEvent(
            AnalyticsEvent.PushLinkClickedEvent(
                eventLabel = screenName,
                eventAction = "impression",
                screenName = screenName,
                section = section,
                subSection = subSection
            )
        )
    }
}

/**
 * One placeholder row of the tag results while they load: an image card ([cellTypeImage]) or a
 * text line ([cellTypeText]).
 */
fun LazyListScope.searchTagResultEmptyContent(type: Int) {
    item {
        if (type == cellTypeImage) {
            ShimmerNavigationItemView(0)
        } else {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(MaterialTheme.colorScheme.onSurface, RoundedCornerShape(4.dp))
                    .shimmer()
            )
        }
    }
}
