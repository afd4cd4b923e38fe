/*
 * Inflates the Google Maps item layout and passes the article component's htmlText to the
 * GoogleMapsWidgetComponent found inside it. The result is shown through AndroidView with bottom
 * padding and a test tag.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.view.LayoutInflater

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import net.renvivex.android.alhadath.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.GoogleMapsWidgetComponent

@Composable
fun googleMapsWidgetComponent(articleComponent: ArticleComponent) {
    val context = LocalContext.current
    AndroidView(
        factory = {
            LayoutInflater.from(context).inflate(
                R.layout.item_google_maps,
                null,
                false
            ).apply {
                // A missing id skips setHtml silently, and because factory runs only once, later
                // htmlText changes do not reach the widget.
                findViewById<GoogleMapsWidgetComponent>(R.id.google_maps_component)?.setHtml(
                    articleComponent.htmlText
                )
            }
        },
        modifier = Modifier
            .padding(bottom = 8.dp)
            .testTag("googleMapsWidgetComponent")
    )
}
