/*
 * Click handler that signals a back press by writing true into shared Compose state, which
 * composables reading it observe.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.compose.runtime.MutableState

private class SettingsScreenPhoneBackClicked(private val onBackClicked: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        onBackClicked.value = true
    }
}
