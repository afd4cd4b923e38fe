/*
 * Builds a horizontally scrolling strip of video cards that sits inside a lazy grid.
 * videosComponent adds one grid item holding a LazyRow, and the row creates one VideoItemView per
 * article. Each card picks a 16x9 image, loads it asynchronously, overlays a VideoTag with the
 * duration and a play icon, then shows the title and a formatted date. Both click callbacks pass
 * through unchanged, so the caller decides what a card tap or an options tap does.
 */
package net.renvivex.android.alhadath.ui.components

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.her2ContentTextStyle
import net.renvivex.android.alhadath.theme.primaryColor
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

/**
 * Must be called inside a lazy grid's content block. The whole strip is one grid item spanning two
 * columns, so in a two-column grid it takes a full row.
 */
fun LazyGridScope.videosComponent(
    articles: List<ArticleAndMultimedia>,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit
) {
    item(span = {
        GridItemSpan(2)
    }) {
        // The grid item gets its own tertiary background and top padding. These still render when
        // articles is empty, leaving an empty band.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(MaterialTheme.colorScheme.tertiary)
        ) {
            LazyRow(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .wrapContentHeight()
                    .background(color = MaterialTheme.colorScheme.tertiary)
            ) {
                // Items are created by index, and each one reads articles[it], so the list must
                // not shrink while the row is being laid out.
                items(articles.size) {
                    VideoItemView(
                        article = articles[it],
                        onOptionsClick = onOptionsClick,
                        onItemClick = onItemClick)
                }
            }
        }
    }
}


/**
 * Draws one fixed 320dp-wide card. Tapping the card reports the article through onItemClick. The
 * date row's options action reports it through onOptionsClick.
 */
@Composable
fun VideoItemView(
    modifier: Modifier = Modifier,
    article: ArticleAndMultimedia,
    onOptionsClick: (ArticleAndMultimedia) -> Unit,
    onItemClick: (ArticleAndMultimedia) -> Unit
) {
    // Captured once here so the image request below can be built with it.
    val context = LocalContext.current
    // First image that has a 16x9 rendition
    val image = article.images.firstOrNull { image ->
        image.dimensions.any { dimension ->
            dimension.ratio == "16x9"
        }
    }
    // A missing image or URL becomes a non-null String, so the request always has data. The error
    // drawable set below covers loads that fail.
    val url = (image?.image?.url) ?: ""

    // Padding comes before clickable in the chain, so the tappable area excludes the 24dp top,
    // 16dp end and 20dp bottom insets.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .width(320.dp)
            .testTag("VideoItemView")
            .background(MaterialTheme.colorScheme.tertiary)
            .padding(start = 0.dp, top = 24.dp, end = 16.dp, bottom = 20.dp)
            .clickable { onItemClick(article) }) {
        // Image
        Box(modifier = Modifier.fillMaxWidth().height(171.dp)) {


            // If loading fails, the card shows the bundled placeholder drawable in the 171dp-high
            // box instead of the video image.
            val imageRequest =
                ImageRequest.Builder(context)
                    .data(url)
                    .error(R.drawable.hadath_place_holder_1_1)
                    .build()
            AsyncImage(
                model = imageRequest,
                contentDescription = "image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(171.dp),
                contentScale = ContentScale.Crop
            )
            // A null video or null duration becomes 0, which makes VideoTag show only the play
            // icon.
            VideoTag(
                duration = article.video?.duration ?: 0L,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }

        // Title
        Text(
            text = article.article.title,
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = her2ContentTextStyle
        )

        // Date
        HeroDateComponent(
            date = formatDate(
                LocalContext.current,
                article.article.updatedDate,
                outputFormat = "dd MMM yyyy"
            ),
            modifier = modifier.padding(end = 6.dp),
            onOptionsClick = {
                onOptionsClick(article)
            }
        )
    }

}

/**
 * The duration text is shown only for a positive duration. It is followed by a thin divider and
 * the play icon.
 */
@Composable
fun VideoTag(
    duration: Long,
    modifier: Modifier,
) {

    // The inset is added to the caller's modifier, which carries the TopEnd alignment. This places
    // the tag 8dp in from the image's top-end corner.
    Box(modifier = modifier.padding(8.dp)) {
        Row(modifier = Modifier
            .background(whiteColor)
            .padding(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceAround) {
            if (duration > 0) {
                // formatElapsedTime treats the value as seconds. For example, 125 becomes "02:05"
                // and 3725 becomes "1:02:05".
                Text(
                    text = DateUtils.formatElapsedTime(duration),
                    color = primaryColor,
                    style = breakingDateTextStyle,
                    textAlign = TextAlign.Center
                )
                // The 9dp width minus 4dp of padding on each side leaves 1dp, which matches the
                // divider's thickness.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .height(20.dp)
                        .width(9.dp)
                        .padding(start = 4.dp, end = 4.dp)
                ) {

                    Divider(
                        modifier = Modifier.fillMaxHeight(),
                        color = MaterialTheme.colorScheme.secondary,
                        thickness = 1.dp
                    )
                }
            }

            // This icon is drawn whatever the duration, so every card shows at least the play
            // icon.
            Image(
                painter = painterResource(id = R.drawable.icons_navigation_play),
                contentDescription = "icons_navigation_play",

                )
        }

    }

}
/**
 * The preview uses the Arabic locale on a 420dp-wide landscape spec.
 */
@Preview(device = "spec:width=420dp,height=1024dp,orientation=landscape",showBackground = true, locale = "ar")
@Composable
fun VideosPreview() {

    // Forces right-to-left layout for anything composed inside this provider.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

    }
}

fun videoTagClickAction(context: Context) {
}
