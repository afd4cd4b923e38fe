/*
 * Runs the shared onMoreClick handling for an article, using its main section's path together with
 * the tabs, pager state, page and context it holds.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections

internal class OnMoreClickArticleSuspend(
    private val article: ArticleAndMultimedia,
    private val tabs: List<SectionAndSubSections>,
    private val pagerState: PagerState,
    private val page: Int,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // A missing main section or section yields an empty path instead of null, so onMoreClick
        // always receives a string.
        val path = article.mainSection?.section?.path.orEmpty()
        onMoreClick(path, tabs, pagerState, page, context)
    }
}
