/*
 * Turns Store responses for an article whose UUID is already known into fragment updates. Loading
 * and unmatched responses show the spinner, data refreshes the article and more-on-this-story
 * views, and errors show a message. articleUUID is left as is, since loadArticle uses this
 * collector only when it is already set.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.utils.hideLoadingSpinner
import net.renvivex.android.bo.activity.utils.showError
import net.renvivex.android.bo.activity.utils.showLoadingSpinner

class ArticleByUuidCollector(
        private val fragment: ArticleDetailFragment
) : FlowCollector<StoreResponse<ArticleAndRelations>> {

    override suspend fun emit(value: StoreResponse<ArticleAndRelations>) {
        when (value) {
            is StoreResponse.Loading -> {
                fragment.showLoadingSpinner(fragment.binding.articleProgressBar)
            }
            is StoreResponse.Data -> {
                // The spinner is hidden only for Fetcher responses; other origins leave it
                // visible.
                if (value.origin == ResponseOrigin.Fetcher)
                    fragment.hideLoadingSpinner(fragment.binding.articleProgressBar)
                val articleAndRelations = value.value
                fragment.updateArticleUI(articleAndRelations)
                fragment.updateMoreOnThisStory()
                // triggeredAnalytics is shared with the URL collector, so analytics run once per
                // fragment on either path.
                if (!fragment.triggeredAnalytics) {
                    fragment.setAnalytics(articleAndRelations)
                    fragment.triggeredAnalytics = true
                }
            }
            is StoreResponse.Error -> {
                if (value.origin == ResponseOrigin.Fetcher)
                    fragment.hideLoadingSpinner(fragment.binding.articleProgressBar)
                fragment.showError(value.errorMessageOrNull())
            }
            else -> {
                fragment.showLoadingSpinner(fragment.binding.articleProgressBar)
            }
        }
    }
}
