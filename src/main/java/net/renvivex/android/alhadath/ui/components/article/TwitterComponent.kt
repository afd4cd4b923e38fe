/*
 * Embeds Twitter HTML in Compose by inflating an XML layout inside AndroidView. Where the platform
 * supports it, the widget's WebView first gets forced dark set from isDark, and then the
 * component's htmlText is handed to the widget.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import net.renvivex.android.alhadath.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.TwitterWidgetComponent

/**
 * isDark is read only in factory, which runs when the view is first created, so both the
 * forced-dark setting and setHtml use its value at that moment.
 */
@Composable
fun twitterComponent(articleComponent: ArticleComponent, isDark:State<Boolean> = mutableStateOf(false)) {

    val context = LocalContext.current
    AndroidView(
        factory = {
            val view = LayoutInflater.from(context).inflate(R.layout.item_twitter_component, null, false)
            view.findViewById<TwitterWidgetComponent>(R.id.twitter_component)?.apply {
                // setForceDark throws when FORCE_DARK is unsupported, hence the check. When
                // supported, forced dark follows isDark.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(
                        binding.webview.settings,
                        if (isDark.value) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
                    )
                }
                // Runs after the forced-dark setting, so the WebView settings are already in place
                // when the HTML is passed in. If twitter_component is missing from the layout, the
                // whole apply block is skipped and the bare view is returned.
                setHtml(articleComponent.htmlText, isDark.value)
            }

            view
        },
        modifier = Modifier
            .testTag("twitterComponent")
    )
}
