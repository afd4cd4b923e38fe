/*
 * Creates a SearchViewModel with the given ArticleRepository when the provider asks for
 * SearchViewModel or a supertype of it, and throws IllegalArgumentException for any other class.
 */
package net.renvivex.android.bo.activity.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository

class SearchViewModelFactory(private val articleRepository: ArticleRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            SearchViewModel(
                articleRepository
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
