/*
 * Embeds a map by splicing caller markup into an asset HTML template, read once at construction,
 * and loading it in the inherited web view.
 */
package net.renvivex.android.bo.activity.ui.components.widgetcomponents

import android.content.Context
import android.util.AttributeSet

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.utils.extractHrefFromString

class GoogleMapsWidgetComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WebViewWidgetComponent(context, attrs, defStyle) {

    private val iframe       = resources.getString(R.string.tag_iframe)
    private var htmlSkeleton = context.assets
        .open("component/googlemaps.html")
        .bufferedReader()
        .use { it.readText() }

    fun setHtml(html: String) {
        val final = htmlSkeleton.replace(iframe, html, ignoreCase = true)
        // The page is loaded against the maps base URL, with the link extracted from the markup as
        // its history URL.
        binding.webview.loadDataWithBaseURL(
            GOOGLE_MAPS_BASE_URL,
            final,
            "text/html",
            "UTF-8",
            extractHrefFromString(html)
        )
        invalidate()
        requestLayout()
    }
}
