/*
 * Embeds TikTok HTML in Compose by inflating an XML layout inside AndroidView and passing the
 * component's htmlText, with the dark flag, to the widget found in that layout.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.view.LayoutInflater
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import net.renvivex.android.alhadath.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.TikTokWidgetComponent

/**
 * isDark defaults to a new light state. Its value is read only inside factory, which runs when the
 * view is first created, so the theme shown is the one set at that moment.
 */
@Composable
fun tiktokComponent(articleComponent: ArticleComponent, isDark:State<Boolean> = mutableStateOf(false)) {

    val context = LocalContext.current
    // If tiktok_component is missing from the inflated layout, findViewById returns null, setHtml
    // is skipped and the bare inflated view is still returned.
    AndroidView(
        factory = {
            val view = LayoutInflater.from(context).inflate(R.layout.item_tiktok_component, null, false)
            view.findViewById<TikTokWidgetComponent>(R.id.tiktok_component)?.setHtml(articleComponent.htmlText, isDark.value)

            view
        },
        modifier = Modifier
            .padding(bottom = 8.dp)
            .testTag("tiktokComponent")
    )
}
