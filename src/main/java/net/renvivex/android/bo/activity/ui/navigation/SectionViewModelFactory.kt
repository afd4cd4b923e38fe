/*
 * Lets a ViewModelProvider build a SectionViewModel with a repository and language, which the
 * default factory cannot supply.
 */
package net.renvivex.android.bo.activity.ui.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepository

class SectionViewModelFactory(private val repository : SectionRepository,
                              private val lang : String) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SectionViewModel::class.java)) {

            // The unchecked cast holds because the class check above passed.
            return SectionViewModel(repository,lang) as T

        }
        // Any other requested ViewModel class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
