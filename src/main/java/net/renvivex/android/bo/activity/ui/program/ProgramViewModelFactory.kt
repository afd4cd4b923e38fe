/*
 * Builds a ProgramViewModel for ViewModelProvider when the requested class is ProgramViewModel or
 * a supertype of it, passing lang as the view model's site; any other class raises
 * IllegalArgumentException.
 */
package net.renvivex.android.bo.activity.ui.program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.renvivex.android.bo.activity.commons.data.repo.ProgramRepository

class ProgramViewModelFactory(
    private val repository: ProgramRepository,
    private val lang: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ProgramViewModel::class.java)) {
            ProgramViewModel(repository, lang) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
