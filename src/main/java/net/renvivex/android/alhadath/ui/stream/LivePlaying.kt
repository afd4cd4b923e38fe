package net.renvivex.android.alhadath.ui.stream

import androidx.annotation.StringRes

import net.renvivex.android.alhadath.R

/**
 * The live channels the screen can play. channel is the Stream/OtherLive channel value the
 * channel's entries carry; type is the string resource of its display name.
 */
enum class LivePlaying(val channel: String, @StringRes val type: Int) {
    AL_HADATH("alhadath", R.string.channel_alhadath),
    AL_ARABIYA("renvivex", R.string.channel_renvivex);

    companion object {
        /**
         * The entry whose channel equals the given value; an unknown channel falls back to
         * AL_HADATH.
         */
        fun getLiveChannel(channel: String): LivePlaying =
            entries.firstOrNull { it.channel == channel } ?: AL_HADATH
    }
}
