/*
 * Shows a legacy XML disclaimer view inside Compose: the factory inflates item_disclaimer, finds
 * the disclaimer view by id and sets its text to the component title.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import net.renvivex.android.alhadath.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.ui.components.ArticleDisclaimerComponent

@Composable
internal fun articleDisclaimerComponentComponent(articleComponent: ArticleComponent) {
    val context = LocalContext.current
    // Only a factory is given and no update block, so the title is applied once, when the view is
    // first created.
    AndroidView(
        factory = {
            LayoutInflater.from(context).inflate(R.layout.item_disclaimer, null, false).apply {
                // The safe call skips setting the text if the layout has no view with this id.
                findViewById<ArticleDisclaimerComponent>(R.id.article_disclaimer_component)
                    ?.setDisclaimer(articleComponent.title)
            }
        }
    )
}
