/*
 * Shows a section near the end of an article screen that features one article picked from a list
 * held by the view model. BeforeGoArticlesView collects that list, renders nothing or a blank gap
 * when it is empty, and otherwise draws a heading followed by a single card from
 * moreArticleItemView. The card shows a cropped image, a duration tag when the article has a
 * video, the title and the update date. Tapping the card opens either a video screen or an article
 * details screen.
 */
package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.headerUnSelectedTextStyle
import net.renvivex.android.alhadath.theme.heroTitleTextStyle
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.article.articledetails.openArticleDetailsActivity
import net.renvivex.android.alhadath.ui.components.VideoTag
import net.renvivex.android.alhadath.ui.video.openVideoActivity
import net.renvivex.android.alhadath.utils.getHeightDpByRatio
import net.renvivex.android.bo.activity.commons.data.model.Article

@Composable
fun BeforeGoArticlesView(articleViewModel: ArticleViewModel) {
    // Collection is tied to the lifecycle, so updates stop while the owner is below the started
    // state and the view recomposes when the list changes.
    val articlesState = articleViewModel.beforeGoArticles.collectAsStateWithLifecycle()
    val hasInternet = articleViewModel.hasInternet.value
    val articles = articlesState.value

    // When the device is offline and no articles loaded, a 70dp gap is reserved instead. When it
    // is online with an empty list, nothing at all is drawn.
    if (!hasInternet && articles.isEmpty())
        Spacer(modifier = Modifier.size(70.dp))

    if (articles.isNotEmpty()) {
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.tertiary)
                .padding(bottom = 58.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(start = 24.dp, top = 24.dp),
                text = stringResource(id = R.string.before_you_go),
                style = heroTitleTextStyle,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
            )
            Spacer(modifier = Modifier.size(24.dp))
            // Only one article is shown. The index comes from the view model and must be within
            // the bounds of the list, or the lookup throws.
            moreArticleItemView(articles[articleViewModel.randomPos])
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
fun moreArticleItemView(article:Article) {
    val context = LocalContext.current
    // This is the card image height for a 16:9 ratio, so the image keeps that shape at full width.
    val imageHeightRatio = getHeightDpByRatio(16, 9)
    // Uses the first image of the article and, within it, the first URL tagged 16x9. If the image
    // list or a matching entry is missing, an empty string is passed to the loader.
    val imageUrl = article.images?.firstOrNull()?.imageUrls?.firstOrNull { it.ratio == "16x9" }?.url ?: ""
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            .clickable {
                // An article with a video opens the video screen, with its analytics screen and
                // section names. Any other article opens the details screen by uuid.
                if (article.video != null) {
                    // A video with no URL still opens the video screen, with an empty id.
                    val videoId = article.video?.url ?: ""
                    openVideoActivity(
                        context,
                        videoId,
                        screenName = article.screenName,
                        section = article.gaSection,
                        subSection = article.gaSubSection
                    )
                }
                else
                    openArticleDetailsActivity(context, article.uuid)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Box(contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = ImageRequest.Builder(context).data(imageUrl)
                    .error(R.drawable.hadath_place_holder_1_1)
                    .build(),
                contentDescription = "image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeightRatio),
                contentScale = ContentScale.Crop,
            )
            // The duration tag overlays the top-end corner of the image, and a missing duration
            // shows as 0.
            if (article.video != null)
                VideoTag(duration = article.video?.duration ?: 0, Modifier.align(Alignment.TopEnd))
        }
        Spacer(modifier = Modifier.size(8.dp))
        // Long titles are cut to three lines and end with an ellipsis.
        Text(
            text = article.title,
            style = headerUnSelectedTextStyle,
            textAlign = TextAlign.Start,
            maxLines = 3,
            color = MaterialTheme.colorScheme.onPrimary,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = formatDate(context, article.updatedDate, outputFormat = "HH:mm - dd MMMM"),
            style = breakingDateTextStyle,
            textAlign = TextAlign.Start,
            maxLines = 2,
            color = grayColor,
            overflow = TextOverflow.Ellipsis
        )
    }
}
