/*
 * Lays out an article's header: a white title and optional subtitle block next to or above a
 * cropped hero image, which becomes a swipeable pager when the article has source images.
 * articleHeaderWithImage chooses the layout from isTablet and passes the caller's PagerState and
 * fallback URL straight to headerImage. headerImage makes the image tappable to open the video
 * screen, with a duration tag, only when the article carries a video. articleHeader draws the text
 * block inside whatever modifier the caller gives it.
 */
package net.renvivex.android.alhadath.ui.components.article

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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.boardingTextStyle
import net.renvivex.android.alhadath.theme.headerUnSelectedTextStyle
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.ui.components.VideoTag
import net.renvivex.android.alhadath.ui.video.openVideoActivity
import net.renvivex.android.alhadath.utils.applySizeFactor
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations

@Composable
fun articleHeaderWithImage(
    sizeFactor: Float,
    isTablet: Boolean,
    article: ArticleAndRelations,
    pagerState: PagerState,
    imageUrl: String,
) {
    if (isTablet) {
        // The row is a fixed 270dp tall with weights 1 to 1.8, so the text gets 1/2.8 of the
        // width, about 36%. On a 1000dp row that is about 357dp for text and 643dp for the image.
        // fillMaxHeight lets the text's dark background fill the whole band.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            articleHeader(
                sizeFactor,
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(color = MaterialTheme.colorScheme.inverseSurface)
                    .padding(24.dp),
                article
            )
            headerImage(
                article,
                pagerState,
                imageUrl,
                Modifier
                    .weight(1.8f)
                    .height(270.dp)
            )
        }
    } else {
        // On phones the text and image are emitted one after the other with no wrapping Column
        // here, so how they stack comes from the caller's layout scope.
        articleHeader(
            sizeFactor,
            Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.inverseSurface)
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            article
        )
        headerImage(
            article = article,
            pagerState = pagerState,
            imageUrl = imageUrl,
            Modifier
                .fillMaxWidth()
                .height(211.dp)
        )

    }
}

@Composable
fun headerImage(
    article: ArticleAndRelations,
    pagerState: PagerState,
    imageUrl: String,
    modifier: Modifier
){
    // The context is read during composition and reused both to build the image requests and,
    // later, inside the click handlers that launch the video screen.
    val context = LocalContext.current
    val sourcesAndImage = article.sourcesAndImage

    // With no source images a single image is loaded from imageUrl; otherwise each source gets its
    // own pager page.
    if(sourcesAndImage.isEmpty()) {
        Box(
            modifier = modifier.clickable {
                if (article.videoAndImage?.video != null) {
                    val videoUrl = article.videoAndImage?.video?.url.orEmpty()
                    openVideoActivity(
                        context,
                        url = videoUrl,
                        screenName = article.article.screenName,
                        section = article.article.gaSection,
                        subSection = article.article.gaSubSection
                    )
                }
            },
            contentAlignment = Alignment.TopStart
        ) {
            // The same placeholder drawable covers both loading and failure.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .placeholder(R.drawable.hadath_place_holder_1_1)
                    .error(R.drawable.hadath_place_holder_1_1)
                    .build(),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                contentScale = ContentScale.Crop
            )

            if (article.videoAndImage?.video != null) {
                VideoTag(
                    duration = article.videoAndImage?.video?.duration ?: 0L,
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.TopEnd)
                )
            }
        }
    } else{
        // Each page reads sourcesAndImage[index], so the caller's pagerState must not report more
        // pages than the list holds.
        HorizontalPager(state = pagerState, modifier = modifier) { index ->
            // Prefer the 16x9 crop, then the original image, then the fallback url
            val url = if (sourcesAndImage.isEmpty()) {
                imageUrl
            } else {
                val imageAndDimensions = sourcesAndImage[index].imageAndDimensions
                val dimension =
                    imageAndDimensions?.dimensions?.find { it.ratio == "16x9" }
                dimension?.url ?: imageAndDimensions?.image?.url ?: imageUrl
            }
            Box(
                modifier = Modifier.clickable {
                    if (article.videoAndImage?.video != null) {
                        val videoUrl = article.videoAndImage?.video?.url.orEmpty()
                        openVideoActivity(
                            context,
                            url = videoUrl,
                            screenName = article.article.screenName,
                            section = article.article.gaSection,
                            subSection = article.article.gaSubSection
                        )
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {
                // Pager pages set only an error drawable and no placeholder, so a page stays blank
                // while its image loads.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(url)
                        .error(R.drawable.hadath_place_holder_1_1)
                        .build(),
                    contentDescription = "",
                    modifier = modifier.fillMaxHeight(),
                    contentScale = ContentScale.Crop
                )

                if (article.videoAndImage?.video != null) {
                    VideoTag(
                        duration = article.videoAndImage?.video?.duration ?: 0L,
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }
        }
    }
}

/**
 * The caller's modifier carries the background and padding, so the tablet and phone paths differ
 * only in what they pass in here.
 */
@Composable
fun articleHeader(
    sizeFactor: Float,
    modifier: Modifier,
    article: ArticleAndRelations
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = article.article.title,
            style = boardingTextStyle.applySizeFactor(sizeFactor),
            textAlign = TextAlign.Start,
            color = whiteColor
        )
        // The subtitle is skipped when it is null or empty, so no stray 16dp gap is left under the
        // title. The fallback to an empty string below only satisfies the non-null parameter type.
        if (!article.article.subtitle.isNullOrEmpty()) {
            Text(
                article.article.subtitle ?: "",
                modifier = Modifier.padding(top = 16.dp),
                style = headerUnSelectedTextStyle.applySizeFactor(sizeFactor),
                textAlign = TextAlign.Start,
                color = whiteColor
            )
        }

    }
}
