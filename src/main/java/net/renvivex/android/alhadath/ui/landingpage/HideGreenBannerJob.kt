/*
 * A suspending job that clears a shared Boolean state after waiting, so anything shown while that
 * flag is true goes away on its own.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class HideGreenBannerJob(
    private val showGreen: MutableState<Boolean>,
) {
    // Resets the green state after a two-second delay.
    suspend operator fun CoroutineScope.invoke() {
        // If the calling scope is cancelled during the delay, the flag is never cleared.
        delay(2.seconds)
        showGreen.value = false
    }
}
