/*
 * Builds LiveStreamViewModel with a stream repository and a language, which the default
 * ViewModelProvider factory cannot pass.
 */
package net.renvivex.android.bo.activity.ui.stream

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.renvivex.android.bo.activity.commons.data.repo.StreamRepository

/**
 * Factory for constructing LiveStreamViewModel with parameter
 */
class StreamViewModelFactory(
        private val repository: StreamRepository,
        private val lang: String)
    : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails with IllegalArgumentException. The unchecked cast holds
        // because the class check passed.
        if (modelClass.isAssignableFrom(LiveStreamViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LiveStreamViewModel(repository, lang) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
