/*
 * Adds a two-tier article section to a lazy grid: the first two articles of a section component
 * become large cards spanning two cells, and every article after them becomes a compact row with a
 * title, a thumbnail and a date line. The tablet and phone branches differ in the large-card
 * composable they use and in whether the compact rows span two cells or take the default single
 * cell. Each card reports a tap on its body to onItemClick and a tap on the overflow icon to
 * onOptionsClick, always passing the article it shows. Hero2ItemView builds the compact row and
 * delegates the date and icon to HeroDateComponent.
 */
package net.renvivex.android.alhadath.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.her2ContentTextStyle
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

/**
 * Emits grid items into the receiving LazyGridScope, so it is called from inside a lazy grid's
 * content lambda rather than as a composable.
 */
internal fun LazyGridScope.hero2Component(
    isTablet: Boolean,
    sectionComponent: SectionComponentAndRelations,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit,
) {
    val articles = sectionComponent.articles
    // take and drop never throw on short lists: with one article dataFirst has size 1 and
    // dataSecond is empty, so the second items block emits nothing; with five articles the split
    // is 2 and 3.
    val dataFirst = articles.take(2)
    val dataSecond = articles.drop(2)

    if (isTablet) {
        // Test tags use the index within dataFirst, giving "Hero10" and "Hero11".
        items(count = dataFirst.size, span = { GridItemSpan(2) }, itemContent = { index ->
            val article = dataFirst[index]
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(color = MaterialTheme.colorScheme.tertiary)
            ) {
                Hero1ItemViewTablet(
                    modifier = Modifier
                        .padding(24.dp)
                        .testTag("Hero1$index"),
                    article = article,
                    onOptionsClick = onOptionsClick,
                    onItemClick = onItemClick
                )
            }
        })
        // No span is given, so each compact row takes one cell and rows can sit side by side when
        // the grid has more than one column.
        items(count = dataSecond.size, itemContent = { index ->
            val article = dataSecond[index]
            Hero2ItemView(
                article = article,
                Modifier.testTag("Hero2ItemView$index"),
                onOptionsClick = onOptionsClick,
                onItemClick = onItemClick
            )
        })
    } else {
        items(count = dataFirst.size, span = { GridItemSpan(2) }, itemContent = { index ->
            val article = dataFirst[index]
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(color = MaterialTheme.colorScheme.tertiary)
            ) {
                Hero1ItemView(
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp,
                            bottom = 16.dp,
                        )
                        .testTag("Hero1$index"),
                    article = article,
                    onOptionsClick = onOptionsClick,
                    onItemClick = onItemClick
                )
            }
        })
        // On phones the compact rows span two cells, the same as the large cards above them.
        items(count = dataSecond.size, span = { GridItemSpan(2) }, itemContent = { index ->
            val article = dataSecond[index]
            Hero2ItemView(
                article = article,
                Modifier.testTag("Hero2ItemView$index"),
                onOptionsClick = onOptionsClick,
                onItemClick = onItemClick
            )
        })
    }
}

@Composable
fun Hero2ItemView(
    article: ArticleAndMultimedia,
    modifier: Modifier = Modifier,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit,
) {
    // The clickable is on the outer Box, so a tap anywhere on the card reports the article. The
    // icon in HeroDateComponent has its own clickable for taps on it.
    Box(
        modifier = modifier
            .padding(top = 8.dp)
            .testTag("Hero2ItemView")
            .background(color = MaterialTheme.colorScheme.tertiary)
            .clickable { onItemClick(article) }
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = 16.dp
                )
                .background(color = MaterialTheme.colorScheme.tertiary)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val auxTitle = article.article.title
                // weight(1f) gives the title whatever width is left after the fixed 108dp image.
                // After three lines the text is cut with an ellipsis.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    text = auxTitle,
                    color = MaterialTheme.colorScheme.onPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = her2ContentTextStyle,
                )

                // First image that has a 16x9 rendition, or an empty url
                val url = article.images
                    .firstOrNull { it.dimensions.any { r -> r.ratio == "16x9" } }?.image?.url
                    ?: ""
                // The thumbnail is given a fixed 108 by 81 dp box and receives the chosen url
                // together with article.video.
                ImageComponent(
                    Modifier
                        .width(108.dp)
                        .height(81.dp), url, article.video,
                )
            }

            // The article's updatedDate is passed through formatDate with the output pattern
            // below, using the current Context.
            val date = article.article.updatedDate
            val context = LocalContext.current
            // The callback is wrapped in a no-argument lambda, so HeroDateComponent never needs to
            // know which article it belongs to.
            HeroDateComponent(onOptionsClick = { onOptionsClick(article) }, date = formatDate(context, date,
                outputFormat = "dd MMM YYYY"))

        }
    }
}

/**
 * Every parameter has a default, so it can be called with no arguments and then shows an empty
 * date and an icon that does nothing.
 */
@Composable
fun HeroDateComponent(
    date: String = "",
    modifier: Modifier = Modifier,
    onOptionsClick: () -> Unit = {}
) {
    // SpaceBetween pushes the date to the start edge and the icon to the end edge of the
    // full-width row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .wrapContentHeight()
            .testTag("HeroDateComponent"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = date,
            color = grayColor,
            style = breakingDateTextStyle
        )
        // Only the icon is clickable, so taps elsewhere on the date row go to the enclosing card's
        // clickable.
        Icon(
            painterResource(R.drawable.icons_more),
            contentDescription = "",
            modifier = Modifier
                .testTag("DateIconButton")
                .clickable { onOptionsClick() },
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Preview(name = "Hero2Component")
@Composable
fun Hero2ComponentPreview() {

    // Provides a right-to-left layout direction to anything composed inside this block.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
    }
}
