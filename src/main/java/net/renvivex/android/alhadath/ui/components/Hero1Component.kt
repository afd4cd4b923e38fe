/*
 * Adds a news section of large hero article cards to a lazy grid. hero1Component emits an optional
 * full-width section title item, then one full-width item per article. For each article it picks a
 * stacked phone card or a side-by-side tablet card, based on isTablet. Both cards take the first
 * image offering a 16x9 dimension and show the section label, the article title and the formatted
 * updated date with an options icon. Taps go back to the caller's lambdas: the title with its
 * SectionComponent, and the card and icon with the ArticleAndMultimedia.
 */
package net.renvivex.android.alhadath.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import net.renvivex.android.alhadath.theme.boardingTextStyle
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.heroContentTextStyle
import net.renvivex.android.alhadath.theme.heroSubTitleTextStyle
import net.renvivex.android.alhadath.theme.heroTitleTextStyle
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

/**
 * As an extension on LazyGridScope, this must be called inside a lazy grid's content lambda, where
 * it adds grid items instead of drawing UI directly.
 */
fun LazyGridScope.hero1Component(
    index: Int,
    isTablet: Boolean,
    sectionComponent: SectionComponentAndRelations,
    onTitleClick: (SectionComponent) -> Unit,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit
) {

    // The header is added only when index is above zero, so a section at index 0 shows just its
    // articles, while index 1 shows the title and then the articles.
    if (index > 0) {
        // GridItemSpan(2) makes the header cover two columns, which is the full width in a
        // two-column grid.
        item(span = { GridItemSpan(2) }) {
            Box(
                modifier = Modifier.background(MaterialTheme.colorScheme.tertiary),

                contentAlignment = Alignment.TopStart,

                ) {

                Text(
                    text = sectionComponent.sectionComponent.title,
                    modifier = Modifier
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp)
                        .clickable {
                            // The callback receives the inner SectionComponent, not the wrapper
                            // that also carries the articles.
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
    // Adds one two-column item per article; an empty articles list adds no items, though the
    // header above may still appear.
    items(
        sectionComponent.articles.size,
        span = { GridItemSpan(2) }) {
        // `it` is the item position, used both to look up the article and to build test tags such
        // as "article0" and "article1".
        val multimedia = sectionComponent.articles[it]
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.tertiary)
                .padding(bottom = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {

            // Both layouts get the same padding and test tag, so only the card's internal
            // arrangement differs between tablet and phone.
            if (isTablet)
                Hero1ItemViewTablet(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp)
                        .testTag("article${it}"),
                    multimedia,
                    onOptionsClick = onOptionsClick,
                    onItemClick = onItemClick
                )
            else
                Hero1ItemView(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp)
                        .testTag("article${it}"),
                    multimedia,
                    onOptionsClick = onOptionsClick,
                    onItemClick = onItemClick
                )
        }
    }
}

/**
 * Stacked phone card: image on top, then the optional section label, the title and a date row with
 * the options icon.
 */
@Composable
fun Hero1ItemView(
    modifier: Modifier,
    article: ArticleAndMultimedia,
    showSectionTitle: Boolean = true,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit
) {

    // Finds the first image whose dimensions contain a "16x9" ratio and takes its url; if no image
    // matches or the url is null, an empty string is passed on to ImageComponent.
    val url = article.images.find { image ->
        image.dimensions.find {
            it.ratio == "16x9"
        } != null
    }?.image?.url ?: ""

    // A tap anywhere on the card calls onItemClick, while the options icon has its own clickable
    // for the options action.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("Hero1ItemView")
            .background(MaterialTheme.colorScheme.tertiary)
            .clickable { onItemClick(article) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 184.dp height keeps every phone card image the same height whatever the source
        // image size.
        ImageComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(184.dp),
            imageUrl = url,
            video = article.video,
            true
        )
        // A missing main section or title becomes "", which SectionTitleComponent turns into no
        // output at all.
        if (showSectionTitle)
            SectionTitleComponent(
                title = article.mainSection?.section?.title ?: "",
                modifier = Modifier
                    .padding(top = 12.dp)
            )
        Text(
            text = article.article.title,
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = heroContentTextStyle
        )
        // SpaceBetween puts the date at the start edge and the icon at the end edge; in
        // right-to-left layouts the two swap sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 11.dp)
                .testTag("ConstraintLayout"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            // The date is grey and limited to three lines, with overflow shown as an ellipsis.
            Text(
                text = formatDate(
                    context,
                    article.article.updatedDate,
                    outputFormat = "dd MMM YYYY"
                ),
                color = grayColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = breakingDateTextStyle
            )
            Icon(
                painter = painterResource(id = R.drawable.icons_more),
                contentDescription = "icons_more",
                modifier = Modifier
                    .testTag("IconButton")
                    .clickable {
                        // Only the options callback fires here, with the same article the card
                        // shows.
                        onOptionsClick(article)
                    },
                tint = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    }
}

/**
 * Tablet card: a text column beside the image inside a row with a fixed 261.dp height.
 */
@Composable
fun Hero1ItemViewTablet(
    modifier: Modifier,
    article: ArticleAndMultimedia,
    showSectionTitle: Boolean = true,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit
) {
    // Uses the same 16x9 lookup as the phone card, with "" when no image matches.
    val url = article.images.find { image ->
        image.dimensions.find {
            it.ratio == "16x9"
        } != null
    }?.image?.url ?: ""
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(261.dp)
            .testTag("Hero1ItemViewTablet")
            .background(MaterialTheme.colorScheme.tertiary)
            .clickable { onItemClick(article) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Weights of 1f here and 1.9f on the image split the width in a 1 to 1.9 ratio, so the
        // text gets about 34% (1/2.9) and the image about 66%.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (showSectionTitle)
                SectionTitleComponent(
                    title = article.mainSection?.section?.title ?: ""
                )

            Text(
                text = article.article.title,
                color = MaterialTheme.colorScheme.onPrimary,
                style = boardingTextStyle
            )
            // The weighted spacer takes the column's leftover height, pushing the date component
            // to the bottom of the 261.dp card.
            Spacer(modifier = Modifier.weight(1f))
            val context = LocalContext.current
            HeroDateComponent(
                formatDate(
                    context,
                    article.article.updatedDate,
                    outputFormat = "dd MMM YYYY"
                )
            ) {
                // The trailing lambda sends this article to onOptionsClick.
                onOptionsClick(article)
            }
        }
        // The 10.dp bottom padding sits inside the 261.dp height, so the drawn image area is
        // shorter than the row.
        ImageComponent(
            modifier = Modifier
                .padding(bottom = 10.dp)
                .height(261.dp)
                .weight(1.9f),
            imageUrl = url,
            video = article.video,
            true
        )
    }
}

/**
 * Draws nothing for a blank title, so callers can pass "" when an article has no section.
 */
@Composable
fun SectionTitleComponent(
    title: String,
    modifier: Modifier = Modifier,
) {
    if (title.isNotBlank()) {
        Row(
            modifier = modifier
                .testTag("SectionTitleComponent"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = heroSubTitleTextStyle
            )
            // An 8.dp decorative shape follows the title and reuses the title as its content
            // description.
            Image(
                painter = painterResource(id = R.drawable.icons_al_hadath_shape_titles),
                contentDescription = title,
                modifier = Modifier.size(8.dp)
            )
        }
    }
}

/**
 * The preview supplies a right-to-left LayoutDirection so content placed inside it renders as it
 * would in an RTL locale.
 */
@Preview
@Composable
fun Hero1ComponentPreview() {

    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {

    }
}
