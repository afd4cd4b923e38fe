/*
 * Handles a tap on an article inside a landing-page section. It builds an
 * ArticleBottomSheetCallBack for that article from the handler's fixed page context, publishes it
 * through appViewModel.bottomSheetCallBack, and then shows the modal sheet. Because the handler is
 * a plain function type, it can be passed wherever a (SectionComponent, ArticleAndMultimedia) ->
 * Unit listener is expected.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

class SectionItemClickHandler(
    private val appViewModel: AppViewModel,
    private val coroutineScope: CoroutineScope,
    private val section: Section,
    private val tabs: List<SectionAndSubSections>,
    private val page: Int,
    private val articleViewModel: ArticleViewModel,
    private val context: Context,
    private val tracker: AnalyticsTracker,
    private val sheetState: ModalBottomSheetState,
    private val pagerState: PagerState
) : (SectionComponent, ArticleAndMultimedia) -> Unit {
    override fun invoke(sectionComponent: SectionComponent, article: ArticleAndMultimedia) {

        // The callback is replaced synchronously, before the show coroutine is launched, so the
        // sheet opens with the tapped article's callback. Each tap replaces the previous one.
        appViewModel.bottomSheetCallBack.value = ArticleBottomSheetCallBack(
            article = article,
            sectionComponent = sectionComponent,
            section = section,
            tabs = tabs,
            page = page,
            coroutineScope = coroutineScope,
            articleViewModel = articleViewModel,
            context = context,
            tracker = tracker,
            appViewModel = appViewModel,
            sheetState = sheetState,
            pagerState = pagerState

        )
        coroutineScope.launch {
            sheetState.show()
        }
    }
}
