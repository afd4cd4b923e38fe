/*
 * Creates AuthorViewModel around the given repository for ViewModelProvider.
 */
package net.renvivex.android.bo.activity.ui.author

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository

class AuthorViewModelFactory(private val articleRepository: ArticleRepository) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Any class AuthorViewModel is not assignable to throws IllegalArgumentException instead.
    if (modelClass.isAssignableFrom(AuthorViewModel::class.java)) {
      return AuthorViewModel(articleRepository)  as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }

}
