/*
 * Builds ScriptViewModel from the given repository and string, because a ViewModel with
 * constructor arguments cannot be made by the default factory.
 */
package net.renvivex.android.bo.activity.ui.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.renvivex.android.bo.activity.commons.data.repo.ScriptRepository

class ScriptViewModelFactory(
    private val scriptRepository: ScriptRepository,
    private val site: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype of ScriptViewModel is requested; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ScriptViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ScriptViewModel(scriptRepository, site) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
