/*
 * Builds ArticleViewModel instances for a ViewModelProvider, handing each one the two repositories
 * and the site string given to the factory.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository
import net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepository

class ArticleViewModelFactory(
  private val articleRepository: ArticleRepository,
  private val savedArticleRepository: SavedArticleRepository,
  private val site: String
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom also accepts supertypes such as ViewModel itself; any other requested class
    // reaches the IllegalArgumentException below.
    if (modelClass.isAssignableFrom(ArticleViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return ArticleViewModel(articleRepository, savedArticleRepository, site) as T
    }

    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
