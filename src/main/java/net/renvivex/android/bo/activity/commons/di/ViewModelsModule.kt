/*
 * Supplies two unscoped values built from the application context: the language string from
 * resources and a configured ExoPlayer. Because neither is scoped, each injection runs its
 * provider again.
 */
package net.renvivex.android.bo.activity.commons.di

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import net.renvivex.android.bo.activity.commons.R

@Module
class ViewModelsModule {
    /**
     * This binds plain String with no qualifier, so any unqualified String injected in the
     * component receives the app_lang resource.
     */
    @Provides
    fun provideLang(@ApplicationContext context: Context): String =
        context.getString(R.string.app_lang)

    /**
     * Each call builds a new player, and whoever injects it must call release() when done.
     */
    @Provides
    fun getExoPlayer(@ApplicationContext context: Context): ExoPlayer {
        // Live streams aim to play 5000 ms (5 s) behind the live edge.
        val videoSourceFactory = DefaultMediaSourceFactory(context)
            .setLiveTargetOffsetMs(5000)

        val renderersFactory = DefaultRenderersFactory(context)
        renderersFactory.setEnableDecoderFallback(true)
        // Live speed control may speed playback up to 1.04x to reach that offset. The true flag
        // lets the player manage audio focus, playback pauses when audio becomes noisy, and
        // WAKE_MODE_LOCAL holds a CPU wake lock while playing.
        return ExoPlayer.Builder(context)
            .setMediaSourceFactory(videoSourceFactory)
            .setLivePlaybackSpeedControl(
                DefaultLivePlaybackSpeedControl.Builder()
                    .setFallbackMaxPlaybackSpeed(1.04f)
                    .build()
            )
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(), true
            )
            .setRenderersFactory(renderersFactory)
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_LOCAL)
            .build()
    }
}
