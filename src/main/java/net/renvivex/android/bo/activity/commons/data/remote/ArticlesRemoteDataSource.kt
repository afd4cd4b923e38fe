/*
 * Fetches articles of many kinds from AaNewsService, one suspend method per endpoint, each passing
 * the caller's arguments on with the companion's fixed key put first. Only loadNavArticles catches
 * failures: it logs with Timber, reports to Sentry and returns an empty list. Every other method
 * lets exceptions from the service reach its caller. The only state is the injected service and
 * the constant key.
 */
package net.renvivex.android.bo.activity.commons.data.remote

import io.sentry.Sentry
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.api.AaNewsService
import net.renvivex.android.bo.activity.commons.data.model.NavArticle
import net.renvivex.android.bo.activity.commons.data.model.SearchFilter
import timber.log.Timber

class ArticlesRemoteDataSource @Inject constructor(val api: AaNewsService) {

    /**
     * A failed request yields an empty list, so callers cannot tell an outage from a site with no
     * navigation articles, though the error still goes to Sentry.
     */
    suspend fun loadNavArticles(site: String) = try {
        api.getNavArticles(apik, site)
    } catch (e: Exception) {
        Timber.e("failed to load Nav Articles endpoint")
        Sentry.captureException(e)
        emptyList<NavArticle>()
    }

    suspend fun loadArticlesBySectionPosition(
        pageNum: Int,
        itemsPerPage: Int,
        path: String
    ) = api.getArticlesBySectionPosition(apik, pageNum, itemsPerPage, path)

    suspend fun loadArticlesBySection(
        type: String,
        pageNum: Int,
        itemsPerPage: Int,
        path: String
    ) = api.getArticlesBySection(apik, type, pageNum, itemsPerPage, path)

    suspend fun loadRelatedArticles(site: String, uuid: String) =
        api.getRelatedArticles(apik, site, uuid)

    suspend fun loadEditorsChoiceArticles(site: String) =
        api.getEditorsChoiceArticles(apik, site)
            .map {
        it.editorsChoice = true
        it
        }

    suspend fun loadArticleByUuid(site: String, uuid: String) =
        api.getArticleByUuid(apik, site, uuid)

    suspend fun loadArticleByUrl(site: String, url: String) =
        api.getArticleByUrl(apik, site, url)

    suspend fun loadKickerArticles(
        site: String,
        pageNum: Int,
        itemsPerPage: Int,
        kicker: String
    ) = api.searchArticlesByKicker(apik, site, pageNum, itemsPerPage, kicker)

    suspend fun loadLocationArticles(
        site: String,
        pageNum: Int,
        itemsPerPage: Int,
        location: String
    ) = api.searchArticlesByLocation(apik, site, pageNum, itemsPerPage, location)

    suspend fun loadTagArticles(site: String, pageNum: Int, itemsPerPage: Int, tag: String) =
        api.searchArticlesByTag(apik, site, pageNum, itemsPerPage, tag)

    suspend fun loadKeywordArticles(
        site: String, pageNum: Int, itemsPerPage: Int, text: String
    ) = api.searchArticlesByKeyword(apik, site, pageNum, itemsPerPage, text)

    /**
     * The service takes authorId before the paging values, so the argument order here differs from
     * this method's parameter order.
     */
    suspend fun loadAuthorArticles(
        site: String, pageNum: Int, itemsPerPage: Int, authorId: String
    ) = api.getArticlesByAuthorUuid(apik, site, authorId, pageNum, itemsPerPage)

    suspend fun advancedSearchArticle(
        site: String,
        pageNum: Int,
        itemsPerPage: Int,
        query: String,
        sortColumn: String,
        searchFilter: SearchFilter
    ) = api.advancedSearchArticles(
        apik, site, pageNum, itemsPerPage, query, sortColumn, searchFilter
    )

    suspend fun getBeforeYouGoArticle(
        site: String
    ) = api.getBeforeYouGoArticle(apik, site)

    private fun reportError(message: String, exp: Exception): Nothing {
        Timber.e(message)
        Sentry.captureException(exp)
        throw exp
    }

    companion object {
        /**
         * Sent as the first argument of every request in this class.
         */
        private const val apik = "YOUR_API_KEY"
    }
}
