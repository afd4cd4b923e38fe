/*
 * Renders an article component's text entries as a vertical list of bullet rows, each a small dot
 * followed by text. bulletComponent sorts the entries and hands each one's text and url to
 * bulletItem, passing the size factor and link flag through unchanged. When linked, every row is
 * red and underlined and a tap opens its url through openBrowser; otherwise taps do nothing.
 */
package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.theme.headerUnSelectingTextStyle
import net.renvivex.android.alhadath.theme.redColor
import net.renvivex.android.alhadath.ui.article.articledetails.screenName
import net.renvivex.android.alhadath.ui.settings.openBrowser
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.alhadath.utils.applySizeFactor
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentAndRelations

/**
 * The default modifier supplies a 16dp start and 8dp top inset; a caller passing its own modifier
 * replaces that inset rather than adding to it.
 */
@Composable
fun bulletComponent(
    component: ArticleComponentAndRelations,
    factorSize: Float,
    isLinked: Boolean = false,
    modifier: Modifier = Modifier.padding(top = 8.dp, start = 16.dp)
) {
    // Entries are put in their natural order before display, so what is shown does not follow the
    // list's stored order.
    val textList = component.textList.sorted()

    // fillMaxWidth comes first, so the caller's modifier is chained after it and its padding lands
    // inside the full-width bounds.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top
    ) {

        // An empty list leaves the column empty; isLinked applies to every row alike.
        textList.forEach { data ->
            bulletItem(factorSize, data.text, data.url, isLinked)
        }
    }
}

@Composable
fun bulletItem(factor: Float, content: String, url: String = "", isLinked: Boolean = false) {

    val context = LocalContext.current
    val tracker = LocalAnalyticsTracker.current

    val itemModifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)

    Row(
        modifier = itemModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The 8dp dot is pushed 6dp down so it sits beside the first text line, since the row
        // aligns its children to the top.
        Box(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(8.dp)
                .background(MaterialTheme.colorScheme.onPrimary, shape = CircleShape)
        )

        Spacer(modifier = Modifier.size(5.dp))

        val headerTextStyleSized = headerUnSelectingTextStyle.applySizeFactor(factor)

        Text(
            text = content, modifier = Modifier
                .clickable(
                    interactionSource = remember {
                        // Remembered so the interaction source survives recomposition; with
                        // indication set to null a tap shows no ripple.
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = {
                        if (isLinked)
                            openBrowser(url, context, tracker, screenName)
                    }
                ), color = if (isLinked) redColor else MaterialTheme.colorScheme.onPrimary,
            textDecoration = if (isLinked) TextDecoration.Underline else TextDecoration.None,
            textAlign = TextAlign.Start,
            style = headerTextStyleSized,
        )
    }
}
