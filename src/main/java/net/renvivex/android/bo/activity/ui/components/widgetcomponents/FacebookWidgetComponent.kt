/*
 * Fills an HTML template from the app assets with an embedded post or video and shows it in the
 * inherited web view. The template is read once at construction. Each setHtml call substitutes its
 * placeholders, loads the page and then requests a redraw and a new layout.
 */
package net.renvivex.android.bo.activity.ui.components.widgetcomponents

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.utils.extractHrefFromString

class FacebookWidgetComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WebViewWidgetComponent(context, attrs, defStyle) {

    private val iframe     = resources.getString(R.string.tag_iframe)
    private var htmlSkeleton = context.assets
        .open("component/facebook.html")
        .bufferedReader()
        .use { it.readText() }

    fun setHtml(html: String, isDark: Boolean = false) {
        // Markup mentioning "videos" in any case gets the video class; all else, including empty
        // input, counts as a post.
        val postClass = if (html.contains("videos", ignoreCase = true)) "fb-video" else "fb-post"
        val lang      = context.getString(R.string.app_lang)
        // Only "en" maps to en_US; any other language falls back to ar_AR.
        val scriptLang= if (lang.equals("en", ignoreCase = true)) "en_US" else "ar_AR"

        val finalHtml = htmlSkeleton
            .replace("applang__", lang)
            .replace("__facebook_post_or_video_class__", postClass)
            .replace("__text_replacement_string__", html)
            .replace("__script_lang__", scriptLang)
            .replace("__bg_color__", if (isDark) "#151515" else "#ffffff")

        binding.apply {
            webview.webChromeClient = WebChromeClient()
            // This check keeps the suffix from being appended again on repeated calls.
            if (webview.settings.userAgentString?.endsWith(" YourCustomUserAgentInfo") != true) {
                webview.settings.userAgentString += " YourCustomUserAgentInfo"
            }
            webview.settings.defaultZoom = WebSettings.ZoomDensity.FAR
            // The link found in the markup serves as the history URL.
            webview.loadDataWithBaseURL(
                FACEBOOK_BASE_URL,
                finalHtml,
                "text/html",
                "UTF-8",
                extractHrefFromString(html)
            )
        }
        invalidate()
        requestLayout()
    }
}
