/*
 * Shows caller-supplied markup inside the inherited web view by splicing it into an asset HTML
 * template read once at construction.
 */
package net.renvivex.android.bo.activity.ui.components.widgetcomponents

import android.content.Context
import android.util.AttributeSet

import net.renvivex.android.bo.activity.R

class GeneralWidgetComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : WebViewWidgetComponent(context, attrs, defStyle) {

    private val iframe     = resources.getString(R.string.tag_iframe)
    private var htmlSkeleton = context.assets
        .open("component/iframe.html")
        .bufferedReader()
        .use { it.readText() }

    fun setHtml(html: String) {
        // Each case-insensitive match of the tag string in the template becomes the markup; no
        // base or history URL is passed.
        val final = htmlSkeleton.replace(iframe, html, ignoreCase = true)
        binding.webview.loadDataWithBaseURL(null, final, "text/html", "UTF-8", null)
        invalidate()
        requestLayout()
    }
}
