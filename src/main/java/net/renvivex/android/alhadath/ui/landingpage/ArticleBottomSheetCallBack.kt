/*
 * Backs the article bottom sheet on a landing page. It picks the sheet title, decides whether a
 * "More" action appears, and turns share, save and more taps into tracker events and coroutine
 * work. Save-state lookups and the more action run in coroutines launched on the supplied scope,
 * so these callbacks return before that work finishes. Saving goes through whatever callback
 * appViewModel currently holds rather than through this instance directly.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.landingpage.sections.showSheet
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

class ArticleBottomSheetCallBack(
    private val article: ArticleAndMultimedia,
    sectionComponent: SectionComponent,
    section: Section,
    private val tabs: List<SectionAndSubSections>,
    private val page: Int,
    private val coroutineScope: CoroutineScope,
    private val articleViewModel: ArticleViewModel,
    private val context: Context,
    private val tracker: AnalyticsTracker,
    private val appViewModel: AppViewModel,
    private val sheetState: ModalBottomSheetState,
    private val pagerState: PagerState
) : BottomSheetCallBack {
    /**
     * Falls back to the section component's title when the article has no main section or that
     * section has no title.
     */
    override var title: String = article.mainSection?.section?.title ?: sectionComponent.title

    override var showMoreAction = false

    init {
        // "More" is offered on the news landing sections when the article belongs to another tab
        if (section.path == "/alhadath" || section.path == "/alhadath/News")
            if (tabs.any { article.mainSection?.section?.path == it.section.path })
                // Example: with tabs for paths A and B, page 0 showing A, and an article whose
                // main section is B, the flag becomes true, while on page 1 it stays false. It
                // also stays false when no tab matches the article's section.
                this.showMoreAction =
                    tabs[page].section.path != article.mainSection?.section?.path
    }

    override fun isSaved(saved: (Boolean) -> Unit) {
        // isSaved returns at once, and the lookup runs later in the launched coroutine.
        coroutineScope.launch {
            IsSavedSuspend(saved, articleViewModel, article)()
        }
    }

    override fun onShareClick() {
        shareClick(article.article.canonicalUrl, context)
        tracker.trackEvent(
            AnalyticsEvent.PushLinkClickedEvent(
                eventLabel = article.article.screenName,
                eventAction = "share",
                screenName = article.article.screenName,
                section = "",
                subSection = ""
            )
        )
    }

    /**
     * Reads the callback stored in appViewModel, not this one, and does nothing if that is null.
     * The UpdateSavedStateCallback built here is handed to that isSaved call as its result
     * callback.
     */
    override fun onSaveArticle(saved: (Boolean) -> Unit) {
        (appViewModel.bottomSheetCallBack.value)?.isSaved(
            UpdateSavedStateCallback(
                articleViewModel = articleViewModel,
                article = article,
                saved = saved,
                tracker = tracker
            )
        )
    }


    override fun onMoreClick() {
        coroutineScope.launch {
            showSheet(sheetState)
        }
        // A separate coroutine, so the more action is not ordered after the sheet is shown, and
        // the two may interleave.
        coroutineScope.launch {
            OnMoreClickArticleSuspend(
                article = article,
                tabs = tabs,
                pagerState = pagerState,
                page = page,
                context = context
            )()
        }
    }
}
