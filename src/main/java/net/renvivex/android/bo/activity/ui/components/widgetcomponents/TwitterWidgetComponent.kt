/*
 * Embeds a post by filling an asset HTML template, read once at construction, with caller markup
 * and a background colour, then loading it in the inherited web view.
 */
package net.renvivex.android.bo.activity.ui.components.widgetcomponents

import android.content.Context
import android.util.AttributeSet

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.utils.extractHrefFromString

class TwitterWidgetComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WebViewWidgetComponent(context, attrs, defStyle) {

    private val blockquote  = resources.getString(R.string.tag_blockquote)
    private var htmlSkeleton = context.assets
        .open("component/twitter.html")
        .bufferedReader()
        .use { it.readText() }

    fun setHtml(html: String, isDark: Boolean = false) {
        val final = htmlSkeleton
            .replace(blockquote, html, ignoreCase = true)
            .replace("__bg_color__", if (isDark) "#151515" else "#ffffff")
        // The link extracted from the markup becomes the history URL, and the page loads against
        // the service's base URL; invalidate and requestLayout follow so the view redraws.
        binding.webview.loadDataWithBaseURL(
            TWITTER_BASE_URL,
            final,
            "text/html",
            "UTF-8",
            extractHrefFromString(html)
        )
        invalidate()
        requestLayout()
    }
}
