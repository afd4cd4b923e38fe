/*
 * Holds app-wide shell state: an optional bottom-sheet callback, a settings-sheet visibility flag,
 * and the theme mode stored under "APP_MODE_THEME". isDark resolves the stored mode and uses the
 * system night-mode bits when it is Default. saveMode stores the new mode, then sends the resolved
 * dark flag, a Boolean rather than the ModeType, on the event bus.
 */
package net.renvivex.android.alhadath

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.ui.landingpage.BottomSheetCallBack
import net.renvivex.android.alhadath.ui.settings.ModeType
import net.renvivex.android.alhadath.utils.EventBus

@HiltViewModel
class AppViewModel @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val eventBus: EventBus,
    private val application: Application,
) : AndroidViewModel(application) {

    /**
     * Compose state, so readers recompose when the callback is replaced; null when none is set.
     */
    var bottomSheetCallBack: MutableState<BottomSheetCallBack?> = mutableStateOf<BottomSheetCallBack?>(null)

    /**
     * True while the settings sheet is open on the home shell.
     */
    val isSettingsShown: MutableState<Boolean> = mutableStateOf(false)

    fun showSettings() {
        isSettingsShown.value = true
    }

    fun hideSettings() {
        isSettingsShown.value = false
    }

    fun isDark(): Boolean = when (appMode()) {
        ModeType.Default -> isSystemDarkMode()
        ModeType.Light -> false
        ModeType.Dark -> true
    }

    fun appMode(): ModeType {
        // A missing key falls back to Default, but a stored string that is not a ModeType name
        // makes valueOf throw.
        return ModeType.valueOf(
            sharedPreferences.getString("APP_MODE_THEME", ModeType.Default.name) ?: ModeType.Default.name
        )
    }

    fun isSystemDarkMode(): Boolean {
        return try {
            // Masking keeps only the night bits of uiMode, so other mode bits set alongside
            // UI_MODE_NIGHT_YES still match it.
            val currentNightMode =
                application.resources.configuration.uiMode and UI_MODE_NIGHT_MASK
            when (currentNightMode) {
                UI_MODE_NIGHT_YES -> true
                UI_MODE_NIGHT_NO -> false
                UI_MODE_NIGHT_UNDEFINED -> false
                else -> false
            }
        } catch (ignore: Exception) {
            // If the configuration cannot be read, dark is assumed.
            true
        }
    }

    fun saveMode(modeType: ModeType) {
        val isDarkMode = when (modeType) {
            // Default is resolved against the system setting at save time, so the sent flag
            // reflects only the configuration of that moment.
            ModeType.Default -> isSystemDarkMode()
            ModeType.Light -> false
            ModeType.Dark -> true
        }
        // apply() writes to disk in the background but updates the in-memory value at once, so
        // appMode sees the new mode immediately.
        sharedPreferences.edit().putString("APP_MODE_THEME", modeType.name).apply()
        // The event is sent from a coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            eventBus.sendType(isDarkMode)
        }
    }
}
