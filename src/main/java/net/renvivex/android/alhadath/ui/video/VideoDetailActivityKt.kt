/*
 * Builds and starts the intent for VideoDetailActivity. JvmName keeps the facade class name
 * VideoDetailActivityKt for Java callers.
 */
@file:JvmName("VideoDetailActivityKt")

package net.renvivex.android.alhadath.ui.video

import android.content.Context
import android.content.Intent

fun openVideoActivity(
    context: Context,
    url: String,
    isFullScreen: Boolean = false,
    currentPosition: Long = 0L,
    screenName: String = "",
    section: String = "",
    subSection: String = ""
) {
    // ARTICLE_DETAILS_SOURCE is never set here, so the activity reads false: it logs a screen view
    // and ignores IS_FULL_SCREEN.
    val intent = Intent(context, VideoDetailActivity::class.java)
    intent.putExtra("gaSection", section)
    intent.putExtra("gaSubSection", subSection)
    intent.putExtra("screenName", screenName)
    intent.putExtra("ARTICLE_VIDEO_KEY", url)
    intent.putExtra("IS_FULL_SCREEN", isFullScreen)
    intent.putExtra("PLAYER_CURRENT_POSITION", currentPosition)
    context.startActivity(intent)
}
