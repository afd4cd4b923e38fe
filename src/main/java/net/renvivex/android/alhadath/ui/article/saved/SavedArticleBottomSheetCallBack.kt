/*
 * Supplies the bottom sheet's actions for one saved article: it reports saved state, shares the
 * link, toggles saving and closes the sheet. isSaved reads the article's saved count
 * asynchronously. onSaveArticle asks the callback currently held in appViewModel for that state,
 * has articleViewModel flip it, then logs the result. Save and more actions close the sheet
 * through sheetState in coroutineScope.
 */
package net.renvivex.android.alhadath.ui.article.saved

import android.content.Context
import android.content.Intent

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.landingpage.BottomSheetCallBack
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

/*************** Callbacks ***************/
class SavedArticleBottomSheetCallBack(
    private val article: ArticleAndMultimedia,
    private val coroutineScope: CoroutineScope,
    private val articleViewModel: ArticleViewModel,
    private val context: Context,
    private val tracker: AnalyticsTracker,
    private val appViewModel: AppViewModel,
    private val sheetState: ModalBottomSheetState,
) : BottomSheetCallBack {
    override var showMoreAction: Boolean = false
    /**
     * Falls back to an empty title when the article has no main section or that section has no
     * title.
     */
    override var title: String = article.mainSection?.section?.title.orEmpty()
    override fun isSaved(saved: (Boolean) -> Unit) {
        coroutineScope.launch {
            // Only the first emitted count is read, so the callback fires once per call, after
            // this method has returned; a count of 0 reports false and any positive count reports
            // true.
            val flow = articleViewModel.getSavedArticleCount(article.article.uuid)
            saved(flow.first() > 0)
        }
    }

    override fun onShareClick() {
        // Builds a plain-text ACTION_SEND intent carrying the canonical URL and opens it through a
        // system chooser started from the stored context.
        with(Intent()) {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, article.article.canonicalUrl)
            type = "text/plain"
            val shareIntent = Intent.createChooser(this, "Share URL")
            context.startActivity(shareIntent)
        }
        // Logged right after the chooser starts, whether or not a share target is picked; section
        // and subsection are sent empty.
        tracker.trackEvent(
            AnalyticsEvent.PushLinkClickedEvent(
                eventLabel = article.article.screenName,
                eventAction = "share",
                screenName = article.article.screenName,
                section = "",
                subSection = "",
            )
        )
    }

    override fun onSaveArticle(saved: (Boolean) -> Unit) {
        // Uses whichever callback appViewModel holds, not necessarily this instance; when it is
        // null nothing is toggled or logged, but the sheet still hides.
        val bottomSheetCallBack = appViewModel.bottomSheetCallBack.value
        bottomSheetCallBack?.isSaved { isSaved ->
            articleViewModel.updateArticleSavedState(!isSaved, article.article.uuid) {
                // Passes on the state reported by the update: a currently saved article is
                // requested as unsaved, and a false result logs "unsaved".
                saved(it)
                tracker.trackEvent(
                    AnalyticsEvent.PushArticleSavedEvent(
                        eventLabel = article.article.screenName,
                        eventAction = if (it) "saved" else "unsaved",
                        screenName = article.article.screenName,
                        section = article.article.gaSection,
                        subSection = article.article.gaSubSection,
                    )
                )
            }
        }
        // Launched independently of the toggle above, so the sheet can start hiding before the
        // saved-state lookup finishes.
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    override fun onMoreClick() {
        // The more action only closes the sheet.
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
