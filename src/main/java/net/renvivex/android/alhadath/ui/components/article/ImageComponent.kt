/*
 * Renders an article component's images as a swipeable pager with a caption bar underneath.
 * Tapping the pager either opens a gallery screen for the component or hands its URL to the video
 * screen. A saveable 1-based position is kept in step with the pager's current page. The caption's
 * counter and the enabled look of the two arrow buttons are both derived from that position, while
 * the arrows drive the pager back through the shared pager state.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.refreshTextStyle
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.ui.image.ImageGalleryActivity
import net.renvivex.android.alhadath.ui.video.openVideoActivity
import net.renvivex.android.alhadath.utils.getHeightDpByRatio
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentAndRelations
import net.renvivex.android.bo.activity.commons.util.DeviceUtils

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun imageComponent(component: ArticleComponentAndRelations, isTablet: Boolean) {
    val context = LocalContext.current
    // The page count is read through a lambda, so the pager follows the current size of
    // component.images, and an empty list gives a pager with no pages.
    val pagerState = rememberPagerState(pageCount = { component.images.size })
    val coroutineScope = rememberCoroutineScope()
    val imagePosition = rememberSaveable {
        mutableStateOf(1)
    }
    val (width, height) = 16 to 9
    val heightImage = getHeightDpByRatio(width, height)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
            .background(
                Color.Transparent, shape = RoundedCornerShape(4.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            contentAlignment = Alignment.TopStart, modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.Transparent, shape = RoundedCornerShape(4.dp)
                )
                .clickable {
                    // Only the component id travels in the intent, under the
                    // "ARTICLE_COMPONENT_ID_KEY" extra, so the gallery screen gets no image list
                    // from here.
                    if (component.images.size > 1) {
                        val intent = Intent(context, ImageGalleryActivity::class.java)
                        intent.putExtra(
                            "ARTICLE_COMPONENT_ID_KEY",
                            component.articleComponent.id
                        )
                        context.startActivity(
                            intent
                        )
                    } else {
                        // This branch covers both a single image and no images at all, and with an
                        // empty url the tap does nothing.
                        if (component.articleComponent.url.isNotEmpty()) {
                            openVideoActivity(
                                context,
                                component.articleComponent.url
                            )
                        }
                    }
                }) {
            // Each page shows the url of the image at that index, and a failed load falls back to
            // the hadath_place_holder_1_1 drawable.
            HorizontalPager(
                modifier = Modifier.fillMaxWidth(), state = pagerState
            ) { page ->
                val imageUri = component.images[page].url
                // A single image keeps the ratio height only while offline
                if (component.images.size > 1 || !DeviceUtils.hasNetworkConnection(LocalContext.current)) {
                    // With a fixed height, ContentScale.Crop trims each image to fill the width at
                    // the ratio height.
                    AsyncImage(model = ImageRequest.Builder(context).data(imageUri)
                        .error(R.drawable.hadath_place_holder_1_1).build(), contentDescription = "", modifier = Modifier
                        .fillMaxWidth()
                        .height(heightImage), contentScale = ContentScale.Crop
                    )
                } else {
                    // No height is given here, so the image's own size decides the box height,
                    // still cropped to the full width.
                    AsyncImage(model = ImageRequest.Builder(context).data(imageUri)
                        .error(R.drawable.hadath_place_holder_1_1).build(), contentDescription = "", modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop
                    )
                }
            }
        }
        // Keyed on pagerState, so collection restarts only if a new state object is supplied.
        // collectLatest turns each settled current page into a 1-based position, for example page
        // 2 becomes position 3.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collectLatest { page -> imagePosition.value = page + 1 }
        }
        // The caption bar, counter and arrows appear only for galleries of two or more images.
        if (component.images.size > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.background
                    )
                    .padding(start = 8.dp, top = 9.dp, end = 8.dp, bottom = 9.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the text column all width left over after the arrows, so long
                // titles ellipsize instead of pushing the buttons off-screen.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title shows only when the image, its title and some non-blank text are
                    // all present, and the spacer below it goes with it.
                    component.image?.title?.let { title ->
                        if (title.isNotBlank()) {
                            Text(
                                text = title,
                                color = grayColor,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                                style = refreshTextStyle
                            )
                            Spacer(modifier = Modifier.size(8.dp))
                        }
                    }
                    // Formats the d_d resource with the current position and the total, for
                    // example 3 and 7 when the third of seven images is shown.
                    Text(
                        text = stringResource(R.string.d_d, imagePosition.value, component.images.size),
                        color = grayColor,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = refreshTextStyle
                    )
                }
                if (component.images.size > 1) {
                    // At position 1 there is no previous page, so the back arrow is tinted gray.
                    // The button stays clickable either way.
                    val colorBack = if (imagePosition.value == 1) grayColor else whiteColor
                    // Remembered so the same interaction source lives across recompositions.
                    // Passing indication null removes the ripple on tap.
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .background(
                                MaterialTheme.colorScheme.onTertiary, shape = CircleShape
                            )
                            .clickable(interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    coroutineScope.launch {
                                        // animateScrollToPage suspends, so it runs in the
                                        // composition-bound scope, which is cancelled when this
                                        // composable leaves the screen.
                                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                    }
                                }), contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.icons_back),
                            contentDescription = "arrow",
                            modifier = Modifier
                                .rotate(180F)
                                .padding(start = 3.dp),
                            tint = colorBack
                        )
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                    // Gray once the position equals the image count, for example position 5 of 5,
                    // marking the last page.
                    val colorArrow = if (imagePosition.value == component.images.size) grayColor else whiteColor
                    val interactionSource2 = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .background(
                                MaterialTheme.colorScheme.onTertiary, shape = CircleShape
                            )
                            .clickable(interactionSource = interactionSource2,
                                indication = null,
                                onClick = {
                                    coroutineScope.launch {
                                        // Reads currentPage at click time, so repeated taps each
                                        // step one page from wherever the pager is at that moment.
                                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                    }
                                }), contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.icons_back),
                            contentDescription = "arrow_",
                            modifier = Modifier.padding(start = 3.dp),
                            tint = colorArrow
                        )
                    }
                }
            }
        }
    }
}
