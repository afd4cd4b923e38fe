/*
 * Handles the bottom-sheet actions for one article: reporting whether it is saved, sharing its
 * canonical URL and toggling its saved state. The saved status comes from the article view model's
 * saved-count flow and is read once in the supplied coroutine scope. A save first asks the
 * callback held by the app view model for the current status. It then requests the opposite state
 * and logs an analytics event with the result.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.landingpage.BottomSheetCallBack
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

class SectionItemCallBack(
    component: SectionComponent?,
    private val coroutineScope: CoroutineScope,
    private val articleViewModel: ArticleViewModel,
    private val article: Article,
    private val context: Context,
    private val tracker: AnalyticsTracker,
    private val appViewModel: AppViewModel
) : BottomSheetCallBack {

    override var showMoreAction: Boolean = false
    /**
     * Falls back to an empty title when the component or its title is null.
     */
    override var title: String = component?.title.orEmpty()
    override fun onMoreClick() {
        super.onMoreClick()
    }

    override fun isSaved(saved: (Boolean) -> Unit) {
        coroutineScope.launch {
            // Only the first emitted count is used, so later changes do not call back again; any
            // count above zero means saved.
            saved(articleViewModel.getSavedArticleCount(article.uuid).first() > 0)
        }
    }

    override fun onShareClick() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, article.canonicalUrl)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, "Share URL")
        context.startActivity(shareIntent)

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

    /**
     * The status comes from whichever callback the app view model currently holds, not necessarily
     * this one, and nothing runs when that value is null.
     */
    override fun onSaveArticle(saved: (Boolean) -> Unit) {
        (appViewModel.bottomSheetCallBack.value as BottomSheetCallBack?)?.isSaved { isSaved ->
            articleViewModel.saveArticle(article, !isSaved) { res ->
                saved(res)
                // The event label follows the result reported by the view model rather than the
                // requested state.
                tracker.trackEvent(
                    AnalyticsEvent.PushArticleSavedEvent(
                        article.screenName,
                        if (res) "saved" else "unsaved",
                        article.screenName,
                        article.gaSection,
                        article.gaSubSection
                    )
                )
            }
        }
    }
}
