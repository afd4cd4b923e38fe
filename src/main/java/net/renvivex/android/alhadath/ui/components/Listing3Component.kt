/*
 * Adds one section's articles to a lazy grid as a block of cells that each span two grid columns.
 * A spacer comes first, then the articles, then an optional button that passes the section back
 * through onMoreClick. Tablets get a single cell holding a horizontal row of articles, while other
 * devices get one cell per article. The options and item callbacks pass straight through to each
 * Listing1ItemView.
 */
package net.renvivex.android.alhadath.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

fun LazyGridScope.listing3Component(
    isTablet: Boolean,
    sectionComponent: SectionComponentAndRelations,
    showMore: Boolean,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onMoreClick: (SectionComponent) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit
) {
    // The block opens with a two-column spacer that sets no height of its own.
    item(span = { GridItemSpan(2) }) {
        Spacer(Modifier.fillMaxWidth())
    }
    if (isTablet) {
        // Tablets show the first two articles side by side in a horizontal row
        item(span = { GridItemSpan(2) }) {
            // Each item is 412dp wide, so two items need 824dp, and a narrower grid lets the row
            // scroll sideways.
            LazyRow(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.tertiary)
            ) {
                // At most the first two articles are shown; a shorter list shows all it holds.
                items(minOf(2, sectionComponent.articles.size)) {
                    Listing1ItemView(
                        Modifier.width(412.dp),
                        sectionComponent.articles[it],
                        onOptionsClick = onOptionsClick,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    } else {
        // Unlike the tablet row, every article gets its own cell here, so 5 articles give 5 cells
        // instead of 2. Lazy layout keys must be unique, so two articles with the same id would
        // make the grid fail.
        items(
            count = sectionComponent.articles.size,
            key = {
                sectionComponent.articles[it].article.id
            },
            span = { GridItemSpan(2) }) {
            // This uses the same tertiary background as the tablet row, so the articles and the
            // button share one colour.
            Box(
                Modifier.background(MaterialTheme.colorScheme.tertiary),
                contentAlignment = Alignment.TopStart
            ) {
                Listing1ItemView(
                    Modifier.fillMaxWidth(),
                    sectionComponent.articles[it],
                    onOptionsClick = onOptionsClick,
                    onItemClick = onItemClick
                )
            }
        }
    }
    if (showMore) {
        item(span = { GridItemSpan(2) }) {
            Box(
                Modifier.background(MaterialTheme.colorScheme.tertiary),
                contentAlignment = Alignment.TopStart
            ) {
                // The section title is formatted into the txt_more_news string, and a tap passes
                // on the inner SectionComponent, not the wrapper with its relations.
                HeroButton(
                    Modifier.padding(bottom = 24.dp),
                    stringResource(
                        R.string.txt_more_news,
                        sectionComponent.sectionComponent.title
                    )
                ) {
                    onMoreClick(sectionComponent.sectionComponent)
                }
            }
        }
    }
}
