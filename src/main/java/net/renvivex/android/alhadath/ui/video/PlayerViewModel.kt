/*
 * Holds an injected ExoPlayer for the video screen together with a Compose full-screen flag. Both
 * creation and clearing empty the player's media list, a polling flow reports its position, and
 * the flag decides which screen orientation is requested.
 */
package net.renvivex.android.alhadath.ui.video

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.renvivex.android.alhadath.utils.setScreenOrientation

@HiltViewModel
open class PlayerViewModel @Inject constructor(
    val exoPlayer: ExoPlayer
) : ViewModel() {

    var isFullScreen = mutableStateOf(false)

    /**
     * Drops any earlier playlist and sets playback to begin from the default position as soon as
     * new media is ready.
     */
    init {
        exoPlayer.clearMediaItems()
        exoPlayer.playWhenReady = true
        exoPlayer.seekToDefaultPosition()
    }

    /**
     * True requests landscape. False passes UNSPECIFIED, which hands orientation back to the
     * system.
     */
    fun checkScreenOrientation(context: Context) {
        if (isFullScreen.value) {
            context.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        } else {
            context.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        }
    }
    /**
     * Stops playback on the shared player; its media items stay.
     */
    fun stop() {
        exoPlayer.stop()
    }

    /**
     * Emits the player's position once a second for as long as it is collected.
     */
    fun updateCurrentTime(): Flow<Long> = flow {
        // The loop has no exit and stops only when the collector's coroutine is cancelled.
        while (true) {
            emit(exoPlayer.currentPosition)
            delay(1000)
        }
    }

    override fun onCleared() {
        exoPlayer.clearMediaItems()
        super.onCleared()
    }
}
