/*
 * Lets a ViewModelProvider build SectionComponentViewModel with a repository and a layout path,
 * which a default factory cannot pass.
 */
package net.renvivex.android.bo.activity.ui.landingpage.sections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepository

class SectionComponentViewModelFactory(private val repository: SectionComponentRepository, private val layoutPath: String) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SectionComponentViewModel::class.java)) {
            return SectionComponentViewModel(repository, layoutPath) as T
        }
        // Every other requested class is rejected, so this factory serves only that view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
