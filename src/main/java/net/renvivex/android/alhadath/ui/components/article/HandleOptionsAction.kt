/*
 * Opens the options bottom sheet for one article. It first sets showOpation to true. It then
 * stores a BottomSheetCallBack on appViewModel, which answers the sheet's saved-state query, share
 * action and save toggle through articleViewModel, the context and the tracker. Finally it
 * launches sheetState.show() in the given scope. The callback is assigned before show() is
 * launched.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.content.Context
import android.content.Intent

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.landingpage.BottomSheetCallBack
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

fun handleOptionsAction(
    article: Article,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    appViewModel: AppViewModel,
    articleViewModel: ArticleViewModel,
    showOpation: MutableState<Boolean>,
    context: Context,
    tracker: AnalyticsTracker,
) {

    showOpation.value = true
    appViewModel.bottomSheetCallBack.value = object : BottomSheetCallBack {
        override var showMoreAction: Boolean = false
        override var title: String = article.mainSection?.title.orEmpty()
        override fun isSaved(saved: (isSaved: Boolean) -> Unit) {
            coroutineScope.launch {
                // getSavedArticleCount yields a flow, and first() takes only its first emission; a
                // count above zero counts as saved, and the answer reaches the caller later
                // through the saved lambda rather than as a return value.
                val isSaved = articleViewModel.getSavedArticleCount(article.uuid).first() > 0
                saved(isSaved)
            }
        }

        // Left empty because showMoreAction is false for this sheet.
        override fun onMoreClick() {}

        override fun onShareClick() {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, article.canonicalUrl)
                type = "text/plain"
            }

            // The chooser wraps the plain-text send intent so the user picks the target app, and
            // the intent is started from the context passed in.
            val shareIntent = Intent.createChooser(sendIntent, "Share URL")
            context.startActivity(shareIntent)
            // The share event passes the article's screen name in two slots and empty strings in
            // the last two.
            tracker.trackEvent(
                AnalyticsEvent.PushLinkClickedEvent(
                    article.screenName,
                    "share",
                    article.screenName,
                    "",
                    ""
                )
            )

        }

        // It reads the current saved state through the callback held in appViewModel and then asks
        // for the opposite state, so a saved article gets newState false; if that value is not a
        // BottomSheetCallBack, the safe cast yields null and nothing happens.
        override fun onSaveArticle(saved: (isSaved: Boolean) -> Unit) {
            (appViewModel.bottomSheetCallBack.value as? BottomSheetCallBack)?.isSaved {
                articleViewModel.saveArticle(article, newState = it.not()) {
                    // Here it is the state saveArticle reports back, which is passed on and
                    // tracked as "saved" or "unsaved".
                    saved(it)
                    tracker.trackEvent(
                        AnalyticsEvent.PushArticleSavedEvent(
                            article.screenName,
                            if (it) "saved" else "unsaved",
                            article.screenName,
                            article.gaSection,
                            article.gaSubSection
                        )
                    )
                }
            }
        }
    }

    // show() is a suspending call, so it is launched in the coroutine scope.
    coroutineScope.launch {
        sheetState.show()
    }
}
