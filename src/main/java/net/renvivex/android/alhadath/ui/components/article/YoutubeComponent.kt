/*
 * Shows an article's YouTube component in Compose by inflating the classic item_youtube layout
 * inside AndroidView and passing the component's HTML to the YoutubeWidgetComponent it holds.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import net.renvivex.android.alhadath.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.YoutubeWidgetComponent

/**
 * [Composable] representing a youtube component in the article.
 */
@Composable
fun youtubeComponent(articleComponent: ArticleComponent) {
    val context = LocalContext.current
    AndroidView(
        factory = {
            LayoutInflater.from(context).inflate(R.layout.item_youtube, null, false).apply {
                // This runs only in factory, when AndroidView first creates the view, so
                // recomposing with new htmlText does not reset it; if the id is missing, nothing
                // is set.
                findViewById<YoutubeWidgetComponent>(R.id.youtube_component)?.setHtml(articleComponent.htmlText)
            }
        },
        modifier = Modifier.testTag("youtubeComponent")
    )
}
