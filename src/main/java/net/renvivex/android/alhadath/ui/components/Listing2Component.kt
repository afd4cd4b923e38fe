/*
 * Adds one grid item per article of a section component to a lazy grid, each drawn by
 * Listing1ItemView with the same padding, background and click callbacks. The tablet flag picks
 * the layout: on tablets the first two articles use the default one-cell span and the rest span
 * two cells, while otherwise every article spans two cells. A preview sets up right-to-left layout
 * direction.
 */
package net.renvivex.android.alhadath.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

/**
 * Runs inside a LazyGridScope builder, so it only registers items; compose happens lazily when
 * each cell is shown.
 */
fun LazyGridScope.listing2Component(
    isTablet: Boolean,
    sectionComponent: SectionComponentAndRelations,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit,
) {
    if (isTablet) {
        // take(2) and drop(2) tolerate short lists: with one article, firstTwo holds it and
        // remainingArticles is empty, adding no spanning items.
        val firstTwo = sectionComponent.articles.take(2)
        val remainingArticles = sectionComponent.articles.drop(2)

        // No span lambda, so each item takes one cell. With five articles this yields tags
        // Listing10 and Listing11.
        items(firstTwo.size) { index ->
            Listing1ItemView(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(color = MaterialTheme.colorScheme.tertiary)
                    .testTag(tag = "Listing1$index"),
                article = firstTwo[index],
                onOptionsClick = onOptionsClick,
                onItemClick = onItemClick,
            )
        }

        // Index restarts at zero, so the "Listing1V" prefix keeps tags distinct from the first
        // block: five articles give Listing1V0 to Listing1V2.
        items(
            count = remainingArticles.size,
            span = { GridItemSpan(2) }
        ) { index ->
            Listing1ItemView(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(color = MaterialTheme.colorScheme.tertiary)
                    .testTag(tag = "Listing1V$index"),
                article = remainingArticles[index],
                onOptionsClick = onOptionsClick,
                onItemClick = onItemClick,
            )
        }
    } else {
        // Every article spans two cells here, tagged by its position in the full list.
        items(
            count = sectionComponent.articles.size,
            span = { GridItemSpan(2) }
        ) { index ->
            Listing1ItemView(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(color = MaterialTheme.colorScheme.tertiary)
                    .testTag(tag = "Listing1$index"),
                article = sectionComponent.articles[index],
                onOptionsClick = onOptionsClick,
                onItemClick = onItemClick,
            )
        }
    }
}

@Preview(
    device = "spec:width=891dp,height=1510dp,dpi=600,isRound=false,chinSize=0dp,orientation=portrait",
    showBackground = true,
    showSystemUi = true
)
@Composable
fun Listing2Preview() {
    // Supplies right-to-left layout direction to anything composed inside the block.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    }
}
