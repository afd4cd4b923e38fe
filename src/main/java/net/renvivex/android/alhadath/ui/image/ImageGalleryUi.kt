/*
 * Shows a full-screen, swipeable gallery of the images that the view model returns for one parent
 * id. The view model's LiveData list drives the pager's page count, the title counter and the
 * caption. The pager's current page is copied into a saveable 1-based position. That position
 * feeds both the counter in the top bar and the caption text under the pager. Each page is drawn
 * by imageItemView, which loads one picture with Coil and falls back to a placeholder drawable.
 */
package net.renvivex.android.alhadath.ui.image

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import kotlinx.coroutines.flow.collectLatest

import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.bo.activity.commons.data.model.Image

/**
 * Gallery screen for the parent identified by id. The isArticle flag is passed straight to the
 * view model to choose which kind of parent id refers to.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ImageGalleryUi(
    id: Long,
    isArticle: Boolean,
    imageViewModel: ImageViewModel
) {
    // Stays null until the LiveData first emits. Until then the pager and caption are not
    // composed, and the title counts zero images.
    val images by imageViewModel.getImagesByParentId(id, isArticle).observeAsState()
    val context = LocalContext.current
    // The page-count lambda reads the current list, so the pager's size follows later emissions
    // instead of staying fixed at its first value.
    val pagerState = rememberPagerState { images?.size ?: 0 }
    // 1-based position of the current page, shown in the title
    var imagePosition by rememberSaveable { mutableIntStateOf(1) }
    // Keyed on pagerState, so the collector starts once and restarts only if a new pager state is
    // created. collectLatest drops a pending update when the page changes again, so only the
    // latest page is written.
    LaunchedEffect(pagerState) {
        // Converts the 0-based page to the 1-based position: swiping to page 2 makes imagePosition
        // 3.
        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
            imagePosition = page + 1
        }
    }
    // The close action needs LocalContext to be an Activity, because the cast throws for any other
    // context.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        stringResource(
                            R.string.d_d_,
                            imagePosition,
                            images?.size ?: 0,
                        ),
                        modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = headerSelectedTextStyle
                    )
                },
                actions = {
                    IconButton(onClick = {
                        (context as Activity).finish()
                    }) {
                        // The close icon has an empty content description.
                        Icon(Icons.Default.Close, "")
                    }
                }
            )
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.TopStart,
            ) {
                // An empty list composes a pager with zero pages and an empty caption.
                images?.let { imagesList ->
                    HorizontalPager(
                        modifier = Modifier.align(
                            Alignment.Center
                        ),
                        state = pagerState
                    ) { index ->
                        imageItemView(image = imagesList[index].image)
                    }
                    // getOrNull keeps the caption from throwing if the restored position points
                    // past the end of the current list. For example, a saved position of 5 with a
                    // 3-image list gives an empty caption.
                    Text(
                        text = images?.getOrNull(imagePosition - 1)?.image?.title ?: "",
                        modifier = Modifier
                            .padding(24.dp)
                            .align(Alignment.BottomStart),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = breakingDateTextStyle
                    )
                }
            }
        }
    )
}

/**
 * Draws one image card, preferring the image's 16x9 variant when one is present.
 */
@Composable
fun imageItemView(image: Image) {
    val context = LocalContext.current
    // Takes the first entry whose ratio is exactly "16x9". A null imageUrls list, or one with no
    // match, leaves this null.
    val imageUrls = image.imageUrls?.find { it.ratio == "16x9" }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .shadow(elevation = 7.dp)
            .background(MaterialTheme.colorScheme.tertiary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loads the 16x9 variant's url or, failing that, the image's own url. The same placeholder
        // drawable is shown while loading and when the request fails.
        AsyncImage(
            model = ImageRequest
                .Builder(context)
                .placeholder(R.drawable.hadath_place_holder_1_1)
                .error(R.drawable.hadath_place_holder_1_1)
                .data(imageUrls?.url ?: image.url)
                .build(),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth()
        )
    }
}
