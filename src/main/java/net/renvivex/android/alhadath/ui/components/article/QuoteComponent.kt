package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingContentTextStyle
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.quoteHeaderTextStyle
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent

/**
 * Shows a quote icon above an indented column of two text lines, the quote and its source. Start
 * alignment and padding follow layout direction, so in RTL the icon and the indent sit on the right.
 */
@Composable
fun quoteComponent(articleComponent: ArticleComponent) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .testTag("quoteComponent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icons_quote),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
        // The 40dp start padding indents the text block relative to the icon above it, not beside
        // it. The outer Column stacks the two vertically.
        Column(
            modifier = Modifier
                .padding(start = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = articleComponent.text,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                textAlign = TextAlign.Start,
                style = quoteHeaderTextStyle
            )
            // The 8dp gap separates the quote text from the gray source line.
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = articleComponent.source,
                color = grayColor,
                textAlign = TextAlign.Start,
                style = breakingContentTextStyle
            )
        }

    }
}
