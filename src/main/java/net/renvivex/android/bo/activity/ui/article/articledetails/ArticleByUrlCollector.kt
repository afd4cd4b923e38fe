/*
 * Turns each Store response for an article looked up by URL into fragment updates. Loading shows
 * the spinner, data fills the article UI and the more-on-this-story section, and errors show a
 * message. Data also stores the article's UUID on the fragment, so a later loadArticle call takes
 * the UUID path.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.utils.hideLoadingSpinner
import net.renvivex.android.bo.activity.utils.showError
import net.renvivex.android.bo.activity.utils.showLoadingSpinner

class ArticleByUrlCollector(
        private val fragment: ArticleDetailFragment
) : FlowCollector<StoreResponse<ArticleAndRelations>> {

    override suspend fun emit(value: StoreResponse<ArticleAndRelations>) {
        when (value) {
            is StoreResponse.Loading -> {
                fragment.showLoadingSpinner(fragment.binding.articleProgressBar)
            }
            is StoreResponse.Data -> {
                // Only a response from the Fetcher hides the spinner; data from another origin is
                // shown while the spinner stays up.
                if (value.origin == ResponseOrigin.Fetcher)
                    fragment.hideLoadingSpinner(fragment.binding.articleProgressBar)
                val articleAndRelations = value.value
                // Remember the UUID resolved from the URL for later lookups
                fragment.articleUUID = articleAndRelations.article.uuid
                fragment.updateArticleUI(articleAndRelations)
                fragment.updateMoreOnThisStory()
                // Data can be emitted more than once, for example from cache and then from the
                // network, so this flag limits analytics to one call per fragment.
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
