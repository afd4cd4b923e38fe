/*
 * Backs the bottom sheet for an article in tag search: it reports saved state, shares the
 * canonical URL, toggles saving and hides the sheet. Saved-state work runs on the given coroutine
 * scope, so results arrive through callbacks rather than return values.
 */
package net.renvivex.android.alhadath.ui.search

import android.content.Context
import android.content.Intent

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.landingpage.BottomSheetCallBack
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

class SearchByTagSheetCallBack(
    private val article: Article,
    private val coroutineScope: CoroutineScope,
    private val articleViewModel: ArticleViewModel,
    private val context: Context,
    private val tracker: AnalyticsTracker,
    private val appViewModel: AppViewModel,
    private val sheetState: ModalBottomSheetState
) : BottomSheetCallBack {

    override var showMoreAction: Boolean = false
    /**
     * Empty when the article has no main section.
     */
    override var title: String = article.mainSection?.title ?: ""

    /**
     * Returns at once; the callback later gets true when the first emitted saved count is above
     * zero, e.g. 1 gives true and 0 gives false.
     */
    override fun isSaved(saved: (Boolean) -> Unit) {
        coroutineScope.launch {
            articleViewModel.getSavedArticleCount(article.uuid).first().apply {
                saved(toInt() > 0)
            }
        }
    }

    override fun onShareClick() {
        context.startActivity(Intent.createChooser(Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, article.canonicalUrl)
            type = "text/plain"
        }, "Share URL"))
        // The share event is logged right after the chooser is started, with blank section and
        // subsection.
        tracker.trackEvent(
            AnalyticsEvent.PushLinkClickedEvent(
                eventLabel = article.screenName,
                eventAction = "share",
                screenName = article.screenName,
                section = "",
                subSection = ""
            )
        )
    }

    override fun onSaveArticle(saved: (Boolean) -> Unit) {
        // Toggles the saved state of the article through the app-wide bottom sheet callback
        (appViewModel.bottomSheetCallBack.value as BottomSheetCallBack?)?.apply {
            // Reads saved state through the callback the app view model currently holds; if that
            // is null, nothing is saved, yet the sheet below still hides.
            this.isSaved { isSaved ->
                articleViewModel.saveArticle(article, !isSaved) {
                    saved(it)
                    tracker.trackEvent(
                        AnalyticsEvent.PushArticleSavedEvent(
                            eventLabel = article.screenName,
                            eventAction = if (it) "saved" else "unsaved",
                            screenName = article.screenName,
                            section = article.gaSection,
                            subSection = article.gaSubSection
                        )
                    )
                }
            }
        }
        // Hiding starts at once, without waiting for the save to finish.
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    /**
     * Only dismisses the sheet.
     */
    override fun onMoreClick() {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
