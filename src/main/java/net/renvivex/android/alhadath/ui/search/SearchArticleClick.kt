/*
 * Handles a tap on a search result's options by publishing a bottom-sheet callback for that
 * article into the app view model and then showing the sheet. The sheet UI calls the callback's
 * methods later, and they run on the given coroutine scope. The callback reads the saved state
 * from the first saved-count emission. It shares the canonical URL through a chooser, toggles
 * saving, and hides the sheet after a save or more action.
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

internal class SearchArticleClick(
    private val appViewModel: AppViewModel,
    private val coroutineScope: CoroutineScope,
    private val articleViewModel: ArticleViewModel,
    private val context: Context,
    private val tracker: AnalyticsTracker,
    private val sheetState: ModalBottomSheetState,
) : (Article) -> Unit {
    override fun invoke(article: Article) {
        // The assignment happens synchronously, before the launched show() runs, so the sheet
        // already finds this article's callback when it appears.
        appViewModel.bottomSheetCallBack.value = object : BottomSheetCallBack {
            override var title: String = article.mainSection?.title.orEmpty()

            override var showMoreAction: Boolean = false

            override fun isSaved(saved: (Boolean) -> Unit) {
                coroutineScope.launch {
                    // The answer is asynchronous; saved is called only after the count flow emits
                    // its first value.
                    loadSavedState(saved, articleViewModel, article)
                }
            }

            override fun onShareClick() {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, article.canonicalUrl)
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, "Share URL")
                context.startActivity(shareIntent)

                // Share tracking sends empty section and subsection, while save tracking sends the
                // article's analytics section values.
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

            // Reads the current saved state through the published callback, then asks the view
            // model to store the opposite; for example a count of 2 means saved, so saveArticle
            // gets false. The hide is launched right away, without waiting for the save to finish.
            override fun onSaveArticle(saved: (Boolean) -> Unit) {
                (appViewModel.bottomSheetCallBack.value)?.isSaved {isSaved ->
                    articleViewModel.saveArticle(article, !isSaved) {
                        saved(it)
                        // The event action follows the result passed back by saveArticle, not the
                        // state that was requested.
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
                coroutineScope.launch {
                    sheetState.hide()
                }
            }

            override fun onMoreClick() {
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
        }
        coroutineScope.launch {
            sheetState.show()
        }
    }
}

/**
 * Reports through saved whether this article is stored as saved. Only the first emitted count is
 * read; any count above zero means saved.
 */
internal suspend fun loadSavedState(
    saved: (Boolean) -> Unit,
    articleViewModel: ArticleViewModel,
    article: Article
) {
    saved(articleViewModel.getSavedArticleCount(article.uuid).first() > 0)
}
