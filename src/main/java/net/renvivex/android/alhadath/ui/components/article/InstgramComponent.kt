/*
 * Shows an Instagram embed inside Compose by inflating an XML layout in an AndroidView. It finds
 * the InstagramWidgetComponent in that layout and gives it the component's HTML together with the
 * current boolean from state.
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

import net.renvivex.android.alhadath.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.InstagramWidgetComponent

/**
 * The default state is a new mutableStateOf(false) built on each call and not remembered.
 */
@Composable
fun instgramComponent(
    articleComponent: ArticleComponent,
    state: State<Boolean> = mutableStateOf(false)
) {
    val context = LocalContext.current
    AndroidView(
        modifier = Modifier.testTag("instgramComponent"),
        factory = { _ ->
            LayoutInflater.from(context).inflate(R.layout.item_instagram_component, null, false).apply {
                val widgetComponent = findViewById<InstagramWidgetComponent>(R.id.instagram_component)
                // If the layout has no view with this id, the safe call skips setHtml.
                widgetComponent?.setHtml(articleComponent.htmlText, state.value)
            }
        }
    )
}
