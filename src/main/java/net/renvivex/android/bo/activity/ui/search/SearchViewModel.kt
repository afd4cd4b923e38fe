/*
 * Passes search requests through to ArticleRepository. For a site, page number and page size, it
 * returns a store of Articles for kicker, location, tag or free-text searches. The caller supplies
 * the search term as the store key. Each call asks the repository again rather than keeping a
 * store in the view model.
 */
package net.renvivex.android.bo.activity.ui.search

import androidx.lifecycle.ViewModel
import com.dropbox.android.external.store4.Store
import net.renvivex.android.bo.activity.commons.data.model.Articles
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository

class SearchViewModel(
    private val articleRepository: ArticleRepository
) : ViewModel() {

    fun getKickerArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles> {
        return articleRepository.getKickerArticlesStore(site, pageNum, itemsPerPage)
    }

    fun getLocationArticlesStore(
        site: String,
        pageNum: Int,
        itemsPerPage: Int
    ): Store<String, Articles> {
        return articleRepository.getLocationArticlesStore(site, pageNum, itemsPerPage)
    }

    fun getTagArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles> {
        return articleRepository.getTagArticlesStore(site, pageNum, itemsPerPage)
    }

    fun getKeywordArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles> {
        return articleRepository.getKeywordArticlesStore(site, pageNum, itemsPerPage)
    }
}
