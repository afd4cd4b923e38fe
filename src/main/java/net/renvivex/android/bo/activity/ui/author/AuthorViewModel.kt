/*
 * ViewModel that forwards each request to ArticleRepository, returning the store the repository
 * builds for the site code, page number and page size.
 */
package net.renvivex.android.bo.activity.ui.author

import androidx.lifecycle.ViewModel

import com.dropbox.android.external.store4.Store

import net.renvivex.android.bo.activity.commons.data.model.Articles
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository

class AuthorViewModel(private val articleRepository: ArticleRepository) :
    ViewModel() {
  fun getAuthorArticlesStore(site: String, pageNum: Int, itemsPerPage: Int)
      : Store<String, Articles> {
    return articleRepository.getAuthorArticlesStore(site, pageNum, itemsPerPage)
  }
}
