/*
 * Lets ViewModelProvider build a BreakingViewModel with a repository and language, which it cannot
 * pass by itself.
 */
package net.renvivex.android.bo.activity.ui.breaking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import net.renvivex.android.bo.activity.commons.data.repo.BreakingRepository

class BreakingViewModelFactory(private val repository: BreakingRepository, private val lang: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException; the unchecked cast holds
        // because this check passed.
        if (modelClass.isAssignableFrom(BreakingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BreakingViewModel(repository, lang) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
