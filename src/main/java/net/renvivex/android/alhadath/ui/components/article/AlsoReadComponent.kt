/*
 * Renders a clickable card for a related article inside an article body, with a side-by-side
 * layout on tablets and a stacked layout otherwise. The single composable reads the component's
 * title, url and uuid plus its image, builds one Coil image request, and sends a tap either to the
 * video screen or to article details. Both branches share the same image URL choice, error
 * placeholder and click rule, so a change to one usually belongs in the other as well.
 */
package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.headerUnSelectingTextStyle
import net.renvivex.android.alhadath.theme.shadowColor
import net.renvivex.android.alhadath.ui.article.articledetails.openArticleDetailsActivity
import net.renvivex.android.alhadath.ui.video.openVideoActivity
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentAndRelations

@Composable
fun alsoReadComponent(sizeFactor:Float,component: ArticleComponentAndRelations , isTablet: Boolean) {
    val articleComponent = component.articleComponent;
    val context = LocalContext.current;
    // Prefers the image variant whose ratio is exactly "16x9", then falls back to the image's own
    // url, and ends with an empty string when there is no image at all; for example, ratios [1x1,
    // 16x9] yield the second entry's url.
    val imageUrl = component.image?.imageUrls?.firstOrNull{it.ratio == "16x9"}?.url ?: component.image?.url ?:"";
    // Tablets get a fixed 144 dp row with the image and the title side by side; other devices get
    // a full-width column with a 200 dp image above the title.
    if (isTablet){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("alsoReadComponent")
                .padding(start = 16.dp, end = 16.dp)
                .height(144.dp)
                .background(MaterialTheme.colorScheme.onBackground)
                .shadow(
                    elevation = 20.dp,
                    ambientColor = shadowColor,
                )
                .clickable( ) {
                    // A non-empty url sends the tap to the video screen with that url; only an
                    // empty url falls through to the article details screen, which is opened by
                    // uuid.
                    if (articleComponent.url.isNotEmpty()){
                        openVideoActivity(context, articleComponent.url)
                    }
                    else openArticleDetailsActivity(context, articleComponent.uuid)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The request is built again on each recomposition, and a failed load shows the
            // placeholder drawable instead of an empty area.
            val coilImageRequest =
                ImageRequest.Builder(context).data(imageUrl)
                    .error(R.drawable.hadath_place_holder_1_1).build()

            // Weights 1 and 1.8 split the row width, so the image takes 1/2.8, about 36 percent,
            // and the title column takes the other 64 percent; Crop fills the full 144 dp height
            // without letterboxing.
            AsyncImage(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                model = coilImageRequest,
                contentDescription = "image",
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .weight(1.8f)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.onBackground)
                    .padding(start = 13.dp, end = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Because the column centers its children vertically, this 16 dp spacer pushes the
                // title 8 dp below the true center of the card.
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = articleComponent.title,
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = headerSelectedTextStyle
                )
            }
        }
    }else {
        // This layout sets no fixed height, so the card grows with the title, which is capped at
        // three lines.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("alsoReadComponent")
                .padding(start = 16.dp, end = 16.dp)
                .background(MaterialTheme.colorScheme.onBackground)
                .shadow(
                    elevation = 20.dp,
                    ambientColor = shadowColor,
                )
                .clickable {
                    // Uses the same routing rule as the tablet card, so the two click handlers
                    // must be kept in step.
                    if (articleComponent.url.isNotEmpty()){
                        openVideoActivity(context, articleComponent.url)
                    }
                    else openArticleDetailsActivity(context, articleComponent.uuid)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val coilImageRequest =
                ImageRequest.Builder(context).data(imageUrl)
                    .error(R.drawable.hadath_place_holder_1_1).build()

            // The image fills the card's width at a fixed 200 dp height, and Crop trims whatever
            // does not fit that box.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                model = coilImageRequest,
                contentDescription = "image",
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.onBackground)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(8.dp))
                // Uses the unselected header style, unlike the tablet branch, and still ellipsizes
                // after three lines.
                Text(
                    text = articleComponent.title,
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = headerUnSelectingTextStyle
                )
            }
        }
    }
}
