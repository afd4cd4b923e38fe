/*
 * Creates a new MutableState for the audio-only flag, starting false, on each invocation.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsAudioStateInitializer : Function0<MutableState<Boolean>> {
  override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
