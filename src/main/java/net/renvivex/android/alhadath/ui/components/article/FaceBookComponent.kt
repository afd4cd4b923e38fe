/*
 * Embeds a Facebook widget in Compose by inflating an XML layout inside an AndroidView and handing
 * the widget the component's shortUrl and the current dark-mode flag.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import net.renvivex.android.alhadath.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.FacebookWidgetComponent

@Composable
fun faceBookComponent(
    articleComponent: ArticleComponent,
    isDark: State<Boolean> = mutableStateOf(false),
) {
    val context = LocalContext.current
    // The factory runs only when the view is first created, so isDark is read once and later
    // changes do not reach the widget. If the layout lacks the widget id, setHtml is skipped but
    // the inflated view is still shown.
    AndroidView(
        factory = {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_facebook_component, null, false)
            view.findViewById<FacebookWidgetComponent>(R.id.facebook_component)?.setHtml(articleComponent.shortUrl, isDark.value)
            view
            },
        modifier = Modifier
            .fillMaxWidth().testTag("faceBookComponent")
    )
}
