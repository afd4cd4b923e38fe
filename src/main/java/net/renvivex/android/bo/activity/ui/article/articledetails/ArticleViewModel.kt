/*
 * Backs the article detail screens by handing out Store4 streams and stores from
 * ArticleRepository, and saved-article flows and writes from SavedArticleRepository. The site
 * string given at construction is passed to the uuid, url and related-article stores, while the
 * editors' choice and section stores take none. Saved state moves in two steps:
 * updateArticleSavedState pushes the new value into articleSavedState at once and then persists it
 * in viewModelScope, so observers see the change before the database write finishes.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.Articles
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository
import net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepository

class ArticleViewModel(
  private val articleRepository: ArticleRepository,
  internal val savedArticleRepository: SavedArticleRepository,
  private val site: String
) : ViewModel() {
  /**
   * Holds the saved flag last set through updateArticleSavedState; it has no value until that
   * method is first called.
   */
  private val _articleSavedState = MutableLiveData<Boolean>()
  val articleSavedState: LiveData<Boolean> get() = _articleSavedState

  /**
   * cached with refresh false serves what the store already holds and only fetches from the
   * network when nothing for this key is cached; getArticleByUrl streams the same way keyed by
   * url.
   */
  fun getArticleByUuid(uuid: String): Flow<StoreResponse<ArticleAndRelations>> {
    return this.articleRepository.getArticleAndRelationsByUuidStore(site).stream(
      StoreRequest.cached(uuid, refresh = false)
    )
  }

  val articleByUuidStore: Store<String, ArticleAndRelations>
    get() = this.articleRepository.getArticleAndRelationsByUuidStore(site)

  fun getArticleByUrl(url: String): Flow<StoreResponse<ArticleAndRelations>> {
    return this.articleRepository.getArticleAndRelationsByUrlStore(site).stream(
      StoreRequest.cached(url, refresh = false)
    )
  }

  val articleByUrlStore: Store<String, ArticleAndRelations>
    get() = this.articleRepository.getArticleAndRelationsByUrlStore(site)

  val relatedArticlesStore: Store<String, List<Article>>
    get() = this.articleRepository.getRelatedArticlesByUuidStore(site)

  val editorsChoiceArticlesStore: Store<String, List<ArticleAndMultimedia>>
    get() = this.articleRepository.getEditorsChoiceArticlesStore()

  fun getArticlesBySectionPositionStore(
    pageNum: Int,
    itemsPerPage: Int
  ): Store<String, Articles> {
    return this.articleRepository.getArticlesBySectionPositionStore(pageNum, itemsPerPage)
  }

  fun getArticlesBySectionStore(
    type: String,
    pageNum: Int,
    itemsPerPage: Int
  ): Store<String, Articles> {
    return this.articleRepository.getArticlesBySectionStore(type, pageNum, itemsPerPage)
  }

  fun getSavedArticleCount(uuid: String): Flow<Int> {
    return savedArticleRepository.getSavedArticleCount(uuid)
  }

  fun getSavedArticles(): Flow<List<ArticleAndMultimedia>> {
    return savedArticleRepository.getSavedArticles()
  }

  /**
   * setValue runs synchronously, so this must be called on the main thread; the insert or delete
   * then runs in a coroutine that is cancelled if the ViewModel is cleared first.
   */
  fun updateArticleSavedState(newState: Boolean, articleUUID: String) {
    _articleSavedState.value = newState
    viewModelScope.launch {
      if (newState) {
        savedArticleRepository.insertSavedArticle(articleUUID)
      } else {
        savedArticleRepository.deleteSavedArticle(articleUUID)
      }
    }
  }
}
