package net.renvivex.android.bo.activity.ui.components.widgetcomponents

import android.content.Context
import android.util.AttributeSet

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.utils.extractHrefFromString

/**
 * Wraps a YouTube iframe embed in the bundled page template.
 */
class YoutubeWidgetComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WebViewWidgetComponent(context, attrs, defStyle) {

    private val iframe       = resources.getString(R.string.tag_iframe)
    private var htmlSkeleton = context.assets
        .open("component/iframe.html")
        .bufferedReader()
        .use { it.readText() }

    fun setHtml(html: String) {
        val final = htmlSkeleton.replace(iframe, html, ignoreCase = true)
        // The player needs a page origin; the extracted href becomes the history entry.
        binding.webview.loadDataWithBaseURL(
            YOUTUBE_BASE_URL,
            final,
            "text/html",
            "UTF-8",
            extractHrefFromString(html)
        )
        invalidate()
        requestLayout()
    }
}
