/*
 * Adds one news listing section to a lazy grid, made up of an optional title header, a card per
 * article and an optional "more news" button, with every grid item spanning two cells. Article
 * cards are laid out in a horizontally scrolling row on tablets and as one full-width grid item
 * per article otherwise. Listing1ItemView builds each card from an ArticleAndMultimedia, and
 * ImageComponent draws its thumbnail with a play badge when the article has a video. All clicks
 * are passed back to the caller's callbacks with the section or article they belong to.
 */
package net.renvivex.android.alhadath.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.her2ContentTextStyle
import net.renvivex.android.alhadath.theme.heroTitleTextStyle
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations
import net.renvivex.android.bo.activity.commons.data.model.Video

/**
 * Runs in the grid's LazyGridScope rather than as a composable, so it only registers items and the
 * grid composes them lazily. The index is the section's position, and it only controls whether a
 * header is shown.
 */
fun LazyGridScope.listing1Component(
    index: Int,
    isTablet: Boolean,
    sectionComponent: SectionComponentAndRelations,
    showMore: Boolean,
    onTitleClick: (SectionComponent) -> Unit,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onMoreClick: (SectionComponent) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit
){
    // The header is skipped for the first section (index 0). From index 1 on it is emitted even
    // when the title is blank, leaving an empty padded box.
    if (index > 0) {
        // A span of 2 makes the item fill a full row in a two-column grid. Every item this
        // function adds uses the same span.
        item(span = {
            GridItemSpan(2)
        }) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(MaterialTheme.colorScheme.tertiary)
            ) {
                if (sectionComponent.sectionComponent.title.isNotBlank()) {
                    Text(
                        text = sectionComponent.sectionComponent.title,
                        modifier = Modifier
                            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                            .clickable {
                                onTitleClick(sectionComponent.sectionComponent)
                            }
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.tertiary),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        style = heroTitleTextStyle
                    )
                }
            }
        }
    }
    // On tablets all articles go into a single grid item holding a LazyRow of 412dp-wide cards.
    // Otherwise each article becomes its own grid item, so the outer grid handles the scrolling.
    if (isTablet) {
        item(span = {
            GridItemSpan(2)
        }) {
            LazyRow(
                modifier = Modifier.background(MaterialTheme.colorScheme.tertiary)
            ) {
                // This index shadows the section index and is the article's position, so the first
                // card is tagged "Listing10" and the second "Listing11".
                items(sectionComponent.articles.size) { index ->
                    Listing1ItemView(
                        modifier = Modifier
                            .width(412.dp)
                            .testTag("Listing1$index"),
                        article = sectionComponent.articles[index],
                        onOptionsClick = onOptionsClick,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    } else {
        // An empty articles list adds no items here, although the header and button can still
        // appear.
        items(count = sectionComponent.articles.size, span = {
            GridItemSpan(2)
        }
        ) { index ->
            Box(modifier = Modifier.background(MaterialTheme.colorScheme.tertiary)) {
                Listing1ItemView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("Listing1$index"),
                    article = sectionComponent.articles[index],
                    onOptionsClick = onOptionsClick,
                    onItemClick = onItemClick
                )
            }
        }
    }
    if (showMore) {
        item(span = {
            GridItemSpan(2)
        }) {
            Box(modifier = Modifier.background(MaterialTheme.colorScheme.tertiary)) {
                HeroButton(
                    modifier = Modifier.padding(bottom = 24.dp),
                    title = stringResource(id = R.string.txt_more_news,
                        sectionComponent.sectionComponent.title
                    ),
                    onClick = {
                        onMoreClick(sectionComponent.sectionComponent)
                    }
                )
            }
        }
    }
}

/**
 * The icon and the text are both placed in the IconButton's content. The text comes second, so it
 * is drawn over the icon.
 */
@Composable
fun HeroButton(modifier: Modifier, title:String, onClick: () -> Unit) {
    IconButton(onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .testTag("HeroButton")
    ) {
        Icon(
            painter = painterResource(id = R.drawable.buttons_primary_light),
            contentDescription = "buttons_primary_light",
            tint = MaterialTheme.colorScheme.onTertiary
        )
        Text(
            text = title,
            color = whiteColor,
			textAlign = TextAlign.Center,
			style = headerSelectedTextStyle
        )
    }
}

/**
 * Shows the section name, then the title beside a fixed-size thumbnail, then the date row. Tapping
 * the card calls onItemClick, and the date row's options control calls onOptionsClick.
 */
@Composable
fun Listing1ItemView(modifier: Modifier = Modifier,
                     article: ArticleAndMultimedia,
                     onOptionsClick: (ArticleAndMultimedia) -> Unit,
                     onItemClick: (ArticleAndMultimedia) -> Unit) {
    // Picks the first image that has at least one dimension with ratio "16x9" and uses its URL. If
    // no image matches, an empty string is used.
    val imageUrl = article.images.firstOrNull { imageAndDimensions ->
        imageAndDimensions.dimensions.any {
            it.ratio == "16x9"
        }
    }?.image?.url ?: ""
    // An article without a main section gets an empty section title.
    val sectionTitle = article.mainSection?.section?.title ?: ""

    // Padding comes before background and clickable, so the 24dp/16dp margin is neither tinted nor
    // tappable.
    Column(
        modifier = modifier
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
            .testTag("Listing1ItemView")
            .background(MaterialTheme.colorScheme.tertiary)
            .clickable {
                onItemClick(article)
            }
    ) {
        SectionTitleComponent(sectionTitle)
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)) {
            // weight(1f) gives the title all the width left after the 108dp image and its 8dp end
            // padding. Longer titles are cut with an ellipsis after three lines.
            Text(
                text = article.article.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = her2ContentTextStyle
            )

            ImageComponent(
                modifier = Modifier
                    .width(108.dp)
                    .height(81.dp),
                imageUrl = imageUrl,
                video = article.video
            )
        }
        // The article's updated date is formatted with the current context. The options callback
        // is wrapped so that it receives this article.
        HeroDateComponent(formatDate(LocalContext.current,
            article.article.updatedDate,
            outputFormat = "dd MMM YYYY"
            ),onOptionsClick = {
                    onOptionsClick(article)

        })
    }
}

/**
 * The image is cropped to fill the size chosen by the caller. If loading fails, the
 * hadath_place_holder_1_1 drawable is shown instead.
 */
@Composable
fun ImageComponent(modifier: Modifier, imageUrl: String, video: Video?, isVideo: Boolean = false) {
    val context = LocalContext.current

    Box(modifier = modifier
        .testTag("ImageComponent")) {
        AsyncImage(
            model = ImageRequest.Builder(context = context)
                .data(imageUrl)
                .error(R.drawable.hadath_place_holder_1_1)
                .build(),
            contentDescription = imageUrl,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // A badge is drawn only when the article has a video. With isVideo set, VideoTag shows the
        // video's duration. Otherwise a play icon on a white box is shown, which is the case for
        // Listing1ItemView because it leaves isVideo at false.
        video?.let {
            if (isVideo) {
                VideoTag(it.duration, Modifier.align(Alignment.TopEnd))
            } else {
                Box(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .background(
                        whiteColor,
                    )
                    .align(Alignment.TopEnd)) {
                    Image(
                        painter = painterResource(id = R.drawable.icons_navigation_play),
                        contentDescription = "icons_navigation_play"
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun Listing1Preview() {
    // The preview sets a right-to-left layout direction for its content.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

    }
}
