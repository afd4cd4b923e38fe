/*
 * Looks up whether the article is saved and reports the answer to the `saved` lambda.
 */
package net.renvivex.android.alhadath.ui.landingpage

import kotlinx.coroutines.flow.first
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

internal class IsSavedSuspend(
    private val `saved`: (Boolean) -> Unit,
    private val articleViewModel: ArticleViewModel,
    private val article: ArticleAndMultimedia,
) {
    suspend operator fun invoke() {
        // Only the first emission of the count flow is read; any count above zero reports true,
        // and zero reports false.
        `saved`(articleViewModel.getSavedArticleCount(article.article.uuid).first() > 0)
    }
}
