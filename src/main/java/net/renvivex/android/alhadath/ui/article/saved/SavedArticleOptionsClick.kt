/*
 * When invoked with an article, stores a new SavedArticleBottomSheetCallBack for it in
 * appViewModel, then opens the sheet. The stored callback gets the same scope, view models,
 * context, tracker and sheet state, so the sheet's actions apply to that article.
 */
package net.renvivex.android.alhadath.ui.article.saved

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

class SavedArticleOptionsClick(
    private val appViewModel: AppViewModel,
    private val coroutineScope: CoroutineScope,
    private val articleViewModel: ArticleViewModel,
    private val context: Context,
    private val tracker: AnalyticsTracker,
    private val sheetState: ModalBottomSheetState
) : (ArticleAndMultimedia) -> Unit {
    override fun invoke(article: ArticleAndMultimedia) {
        // Assigned before showing so the sheet reads this article's callback; each call replaces
        // the earlier one.
        appViewModel.bottomSheetCallBack.value = SavedArticleBottomSheetCallBack(
            article = article,
            coroutineScope = coroutineScope,
            articleViewModel = articleViewModel,
            context = context,
            tracker = tracker,
            appViewModel = appViewModel,
            sheetState = sheetState
        )
        // show suspends, so it runs in a launched coroutine and invoke returns at once.
        coroutineScope.launch {
            sheetState.show()
        }
    }
}
