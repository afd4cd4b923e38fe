/*
 * Draws a numbered list from an ArticleComponentAndRelations: its textList is sorted, then each
 * entry becomes a row holding its 1-based number and its text, both in the onPrimary color and the
 * header style scaled by sizeFactor. Rows stack top-down in a full-width Column, and an empty list
 * gives an empty Column.
 */
package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.theme.headerUnSelectingTextStyle
import net.renvivex.android.alhadath.utils.applySizeFactor
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentAndRelations

/**
 * The numbered counterpart of bulletComponent: the entries in the same sorted order, each led by
 * its 1-based number instead of a dot.
 */
@Composable
fun orderedComponent(
    articleComponentAndRelations: ArticleComponentAndRelations,
    sizeFactor: Float,
    modifier: Modifier = Modifier.padding(top = 8.dp, start = 16.dp)
) {
    // sorted() orders by the elements' own compareTo and returns a new list, leaving textList
    // unchanged.
    val textList = articleComponentAndRelations.textList.sorted()
    val textStyle = headerUnSelectingTextStyle.applySizeFactor(sizeFactor)

    // fillMaxWidth comes before the caller's modifier, so the default top 8dp and start 16dp
    // padding sits inside the full width; passing any modifier replaces that default padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top
    ) {
        // index counts from 0, so a three-entry list shows 1., 2. and 3.
        textList.forEachIndexed { index, data ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "${index + 1}.",
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = textStyle,
                )
                Spacer(modifier = Modifier.size(5.dp))
                Text(
                    text = data.text,
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Start,
                    style = textStyle,
                )
            }
        }
    }
}
