/*
 * Renders article HTML in two ways. generalWebViewComponent inflates an XML layout and passes the
 * component's htmlText to a GeneralWidgetComponent inside it. baseWebViewComponent builds a
 * WebView directly and loads the HTML against a base URL. It reveals the WebView through
 * AnimatedVisibility only after the client's onPageFinished flips a shared state flag, and it
 * sends link taps to an external ACTION_VIEW activity.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

import net.renvivex.android.alhadath.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.commons.utils.extractHrefFromString
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.GeneralWidgetComponent

@Composable
fun generalWebViewComponent(articleComponent: ArticleComponent) {
    val context = LocalContext.current
    AndroidView(
        factory = {
            LayoutInflater.from(context).inflate(
                R.layout.item_general_webview,
                null,
                false
            ).apply {
                // The safe call leaves the view empty if the layout lacks this id; since factory
                // runs once and there is no update lambda, a later htmlText is never pushed.
                findViewById<GeneralWidgetComponent>(R.id.general_webview_component)?.setHtml(
                    articleComponent.htmlText
                )
            }
        },
        modifier = Modifier.testTag("generalWebViewComponent")
    )
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun baseWebViewComponent(
    articleComponent: ArticleComponent,
    baseUrl: String,
    modifier: Modifier
) {
    // Starts false, so nothing is shown until onPageFinished writes true; that state write
    // recomposes the AnimatedVisibility below.
    val isLoading = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyless remember builds and loads the WebView once, so a changed articleComponent or baseUrl
    // is ignored while this stays in composition.
    val webView = remember {
        WebView(context).apply {
            with(settings) {
                javaScriptEnabled = true
                // Wide viewport plus overview mode scale the page down to fit the view's width.
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            webViewClient = object : WebViewClient() {
                // The web view is only shown once the page has finished loading
                override fun onPageFinished(view: WebView?, url: String?) {
                    isLoading.value = true
                }

                // Returning true stops the WebView from navigating in place.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // Links are handed off only when the WebView already reports a current url;
                    // otherwise false lets it load the request itself.
                    if (this@apply.url != null) {
                        extractHrefFromString(articleComponent.htmlText)
                        // The target is the href extracted from the article HTML, falling back to
                        // the current url, not the tapped request's own URL.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    extractHrefFromString(articleComponent.htmlText)
                                        ?: this@apply.url
                                )
                            )
                        )
                        return true
                    }
                    return false
                }
            }
            // The last argument is the history URL, chosen the same way as the link target.
            loadDataWithBaseURL(
                baseUrl,
                articleComponent.htmlText,
                "text/html",
                "UTF-8",
                extractHrefFromString(articleComponent.htmlText) ?: this@apply.url
            )
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
    }
    AnimatedVisibility(visible = isLoading.value) {
        // factory returns the remembered instance instead of creating a new one.
        AndroidView(
            factory = {
                webView
            },
            modifier = modifier.fillMaxWidth()
        )
    }
}
