/*
 * Builds a home-feed section that shows a tappable section title, the first article as a large
 * hero card, a divider, and the remaining articles as horizontally scrolling cards.
 * listing4Component extends LazyGridScope, so it can only be called from a lazy grid's content
 * builder, where it adds one item. Each card drawn by Listing4ItemView picks an image, title and
 * formatted date from its ArticleAndMultimedia. Taps travel back through callbacks: onTitleClick
 * receives the SectionComponent, while onItemClick and onOptionsClick receive the article.
 * Listing4Preview renders one card right-to-left with sample data.
 */
package net.renvivex.android.alhadath.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import net.renvivex.android.alhadath.theme.heroTitleTextStyle
import net.renvivex.android.alhadath.theme.her2ContentTextStyle
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.bo.activity.commons.data.model.ArticleHead
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.Dimension
import net.renvivex.android.bo.activity.commons.data.model.Image
import net.renvivex.android.bo.activity.commons.data.model.ImageAndDimensions
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

/**
 * Adds one grid item for the whole section; the articles after the first scroll inside a nested
 * LazyRow within that item rather than as separate grid cells.
 */
fun LazyGridScope.listing4Component(
    isTablet: Boolean,
    sectionComponent: SectionComponentAndRelations,
    onTitleClick: (SectionComponent) -> Unit,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit
) {
    // A span of 2 makes the section cover two grid columns, which is the full width only when the
    // grid has two columns.
    item(span = {
        GridItemSpan(2)
    }) {
        Column(
            Modifier
                .background(MaterialTheme.colorScheme.tertiary)
                .padding(start = 24.dp, top = 24.dp)
        ) {
            // A tap on the title passes the inner SectionComponent, not the
            // SectionComponentAndRelations wrapper.
            Text(
                sectionComponent.sectionComponent.title,
                modifier = Modifier.clickable {
                    onTitleClick(sectionComponent.sectionComponent)
                },
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = heroTitleTextStyle
            )
            // For five articles, the first becomes the hero and the other four go into the row.
            // For one article, the row is empty. For none, multimedia is null, so only the title
            // and divider are drawn.
            val articles = sectionComponent.articles
            val multimedia = articles.firstOrNull()
            val remainingArticles = articles.drop(1)

            if (multimedia != null) {
                // The tablet and phone variants share the same start, top and end padding; only
                // the tablet variant keeps 24dp at the bottom.
                if (isTablet) {
                    Hero1ItemViewTablet(
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 24.dp
                        ),
                        article = multimedia,
                        onOptionsClick = onOptionsClick,
                        onItemClick = onItemClick
                    )
                } else {
                    Hero1ItemView(
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 0.dp
                        ),
                        article = multimedia,
                        onOptionsClick = onOptionsClick,
                        onItemClick = onItemClick
                    )
                }
            }
            // The divider is drawn whether or not a hero article exists.
            Divider(
                thickness = 1.dp,
                modifier = Modifier.padding(end = 16.dp),
                color = MaterialTheme.colorScheme.secondary
            )
            LazyRow {
                // Items are created by index over remainingArticles, so index 0 here is the second
                // article of the section.
                items(remainingArticles.size) { item ->
                    Listing4ItemView(
                        article = remainingArticles[item],
                        onOptionsClick = onOptionsClick,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}

/**
 * Draws one fixed-width bordered card with a 78dp thumbnail, the title and a date row. Tapping the
 * card calls onItemClick, and the options action calls onOptionsClick, both with this article.
 */
@Composable
fun Listing4ItemView(
    modifier: Modifier = Modifier,
    article: ArticleAndMultimedia,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit,
) {
    // Takes the first image that has any dimension with ratio "16x9" and uses that image's own
    // url, not the dimension's url. If no image qualifies or the url is null, an empty string is
    // passed on.
    val imageUrl =
        article.images.firstOrNull { it.dimensions.any { dimension -> dimension.ratio == "16x9" } }?.image?.url.orEmpty()

    // The caller's modifier is applied first. Because padding comes before background and
    // clickable, the 24dp and 16dp margins stay outside the tinted, clickable area, which keeps a
    // gap between neighbouring cards in the row.
    Box(
        modifier = modifier
            .padding(
                start = 0.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 24.dp
            )
            .testTag("Listing4ItemView")
            .background(MaterialTheme.colorScheme.tertiary)
            .clickable {
                onItemClick(article)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The fixed 306dp width gives every card in the row the same size regardless of title
        // length. The border is applied before the inner padding, so it sits at the card's outer
        // edge.
        Column(
            Modifier
                .width(306.dp)
                .border(1.dp, MaterialTheme.colorScheme.onSurface)
                .padding(16.dp)
        ) {
            // The row height equals the 78dp thumbnail size. The title fills that height and is
            // cut to three lines with an ellipsis, so long titles cannot make the card taller.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(78.dp)
            ) {
                ImageComponent(
                    Modifier.size(78.dp),
                    imageUrl = imageUrl,
                    video = article.video
                )
                Text(
                    text = article.article.title,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = her2ContentTextStyle
                )
            }
            // Formats updatedDate, not publishedDate, with the pattern "dd MMM yyyy" using the
            // current Context. The lambda binds this card's article before handing the options
            // action to HeroDateComponent.
            HeroDateComponent(
                date = formatDate(
                    LocalContext.current,
                    article.article.updatedDate,
                    outputFormat = "dd MMM yyyy"
                ),
                onOptionsClick = {
                    onOptionsClick(article)
                }
            )
        }
    }
}

/**
 * Wraps the card in a right-to-left layout direction to check the Arabic title's alignment. The
 * sample image carries a "16x9" dimension, so the imageUrl lookup resolves to its url.
 */
@Preview
@Composable
fun Listing4Preview() {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        Listing4ItemView(
            modifier = Modifier,
            article = ArticleAndMultimedia(
                article = ArticleHead(
                    id = 1,
                    uuid = "1",
                    type = "news",
                    gaSection = "",
                    gaSubSection = "",
                    screenName = "",
                    title = "هذا العنوان باللغة العربية يمكن أن يكون وحدتين في السطر",
                    subtitle = null,
                    kicker = "",
                    canonicalUrl = "",
                    updatedDate = "",
                    publishedDate = "",
                    sections = emptyList(),
                    hasBody = true,
                ),
                mainSection = null,
                images = listOf(
                    ImageAndDimensions(
                        image = Image(
                            id = 1,
                            articleId = 1,
                            programId = null,
                            sourceUuid = null,
                            videoId = null,
                            articleComponentId = null,
                            title = "Title",
                            url = "url",
                        ),
                        dimensions = listOf(
                            Dimension(
                                id = 1,
                                imageId = 1,
                                ratio = "16x9",
                                url = "url",
                            )
                        )
                    )
                ),
                video = null,
                sources = emptyList(),
            ),
            onOptionsClick = {},
            onItemClick = {}
        )
    }
}
