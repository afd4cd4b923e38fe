/*
 * Handles a save toggle for an article: given the current saved state, it asks the view model to
 * set the opposite one and passes an ArticleSavedAnalyticsCallback that notifies the caller and
 * logs the change.
 */
package net.renvivex.android.alhadath.ui.landingpage

import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

internal class UpdateSavedStateCallback(
    private val articleViewModel: ArticleViewModel,
    private val article: ArticleAndMultimedia,
    private val `saved`: (Boolean) -> Unit,
    private val tracker: AnalyticsTracker,
) : (Boolean) -> Unit {
    override fun invoke(isSaved: Boolean) {
        articleViewModel.updateArticleSavedState(
            !isSaved,
            article.article.uuid,
            ArticleSavedAnalyticsCallback(`saved`, tracker, article),
        )
    }
}
