/*
 * Renders the attribution block under an article: a line naming its sources, then its publishing
 * and updating dates, then a divider. Each text line fills a localized string resource with a
 * value taken from the ArticleAndRelations. All three lines share the gray color and the
 * breaking-date style with the caller's sizeFactor applied. The column carries a test tag so UI
 * tests can locate it.
 */
package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.ui.formattingDate
import net.renvivex.android.alhadath.utils.applySizeFactor
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations

@Composable
fun articleSource(sizeFactor: Float, article: ArticleAndRelations) {
    // Padding sets only the sides and top. The gaps below come from the trailing spacers: 16dp
    // before the divider and 24dp after it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("articleSource")
            .padding(start = 24.dp, end = 24.dp, top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Source names from every sourcesAndImage entry are joined with " - ", so entries named A
        // and B read "A - B" inside the txt_source template.
        Text(
            text = stringResource(
                R.string.txt_source,
                article.sourcesAndImage.joinToString(" - ") { it.source.source }),
            color = grayColor,
            textAlign = TextAlign.Start,
            style = breakingDateTextStyle.applySizeFactor(sizeFactor)
        )
        Spacer(modifier = Modifier.size(8.dp))
        // The output pattern gives the full weekday name, 24-hour time, day, full month name and
        // year, in that order and separated by dashes.
        Text(
            text = stringResource(
                R.string.txt_publishing_date,
                formattingDate(article.article.publishedDate, outputFormat = "EEEE - HH:mm - dd MMMM yyyy ")
            ),
            color = grayColor,
            textAlign = TextAlign.Start,
            style = breakingDateTextStyle.applySizeFactor(sizeFactor)
        )
        Spacer(modifier = Modifier.size(4.dp))
        // Uses the same pattern as the publishing date so both date lines read in the same format.
        // Only a 4dp spacer separates them, keeping them visually grouped.
        Text(
            text = stringResource(
                R.string.txt_updating_date,
                formattingDate(article.article.updatedDate, outputFormat = "EEEE - HH:mm - dd MMMM yyyy ")
            ),
            color = grayColor,
            textAlign = TextAlign.Start,
            style = breakingDateTextStyle.applySizeFactor(sizeFactor)
        )
        Spacer(modifier = Modifier.size(16.dp))
        // The divider takes the theme's secondary color instead of the gray used by the text,
        // setting it apart from the lines above.
        Divider(
            thickness = 1.dp, color = MaterialTheme.colorScheme.secondary
        )
        Spacer(modifier = Modifier.size(24.dp))
    }
}
