package net.renvivex.android.bo.activity.ui.components.widgetcomponents

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import net.renvivex.android.bo.activity.databinding.ViewWebviewComponentBinding

/**
 * Shared base of the embed widgets: one WebView (view_webview_component) that a subclass fills
 * with its bundled page from assets/component.
 */
@SuppressLint("SetJavaScriptEnabled")
open class WebViewWidgetComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding: ViewWebviewComponentBinding =
        ViewWebviewComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The embed pages load their providers' scripts.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
    }

    companion object {
        const val FACEBOOK_BASE_URL = "https://www.facebook.com"
        const val GOOGLE_MAPS_BASE_URL = "https://www.google.com"
        const val INSTAGRAM_BASE_URL = "https://www.instagram.com"
        const val TIKTOK_BASE_URL = "https://www.tiktok.com"
        const val TWITTER_BASE_URL = "https://twitter.com"
        const val YOUTUBE_BASE_URL = "https://www.youtube.com"
    }
}
