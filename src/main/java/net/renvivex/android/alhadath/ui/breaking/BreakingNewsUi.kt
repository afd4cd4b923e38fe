/*
 * Shows a breaking-news screen with a top bar, a pull-to-refresh area and one of three bodies,
 * chosen from the view model's breakingData value: a header plus item list when it holds items,
 * shimmering placeholder rows while it is null, and an empty-state message when it is an empty
 * list. An update is requested in two ways: by the user's pull gesture, and by
 * NewsMessagingService.updateBreakingNews becoming true, which runs a LaunchedEffect that calls
 * the model and then updateNews(false). Both paths write a result into breakingData only when it
 * is non-empty. listingBreakingNews, BreakingHeader and BreakingNewsItemView build the rows the
 * screen reuses.
 */
package net.renvivex.android.alhadath.ui.breaking

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.breakingHeader
import net.renvivex.android.alhadath.theme.breakingHeaderTextStyle
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.her2ContentTextStyle
import net.renvivex.android.alhadath.theme.headerUnSelectedTextStyle
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.bo.activity.commons.data.model.Breaking
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.service.NewsMessagingService
import net.renvivex.android.bo.activity.service.updateNews

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun BreakingNewsUi(title: String, imageUrl: String, model: BreakingViewModel = hiltViewModel()) {

    val context = LocalContext.current
    // Local remembered flag that drives both the pull state and the indicator; only the pull
    // callback sets and clears it, so an update started by the service flow shows no spinner.
    val isRefreshing = remember { mutableStateOf(false) }

    // Collected only while the lifecycle is at least STARTED; each change of this value restarts
    // the LaunchedEffect below.
    val updating = NewsMessagingService.updateBreakingNews.collectAsStateWithLifecycle()
    // Read and written through .value and compared against null, so the screen tells "not loaded"
    // (null) apart from "loaded, nothing to show" (empty list); each write recomposes the Box
    // body.
    val breakingData = model.breakingData

    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = {
            isRefreshing.value = true
            model.updateBreakingNews(
                DeviceUtils.hasNetworkConnection(context),
                {
                    // Cleared before the emptiness check, so the spinner stops even when the
                    // update yields no items.
                    isRefreshing.value = false
                    // An empty result is dropped: with 5 items shown, a refresh returning 0 keeps
                    // those 5; with null shown, it keeps the placeholders.
                    if (it.isNotEmpty()) breakingData.value = it
                },
            )
        },
    )
    // Keyed on the flag, so the block reruns on every change, but only a true value does any work;
    // a switch back to false relaunches the effect and it returns at once.
    LaunchedEffect(key1 = updating.value, block = {
        if (updating.value) {
            model.updateBreakingNews(
                DeviceUtils.hasNetworkConnection(context),
                {
                    if (it.isNotEmpty()) breakingData.value = it
                },
            )
            // Called right after updateBreakingNews returns, not from its result callback.
            updateNews(false)
        }
    })

    Scaffold(topBar = {
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = her2ContentTextStyle
                )
            },
            actions = {
                    IconButton(onClick = { (context as Activity).finish() }) {
                        // The enclosing button casts the composition context to Activity and
                        // finishes it, which closes the whole host activity; the cast throws if
                        // the context is not an Activity.
                        Icon(
                            painter = painterResource(id = R.drawable.arrow_back),
                            contentDescription = "back",
                            tint = MaterialTheme.colorScheme.onPrimary
                        )
                    }
            }
        )
    }) { values ->

        Box(
            modifier = Modifier
                .padding(values)
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .background(MaterialTheme.colorScheme.background),
        ) {
            // Three-way choice: a non-empty list shows the items, null shows placeholders, and the
            // remaining case, an empty list, shows the empty state.
            if (!breakingData.value.isNullOrEmpty()) {
                breakingData.value?.let {
                    listingBreakingNews(
                        data = it,
                        title = title,
                        imageUrl = imageUrl
                    )
                }
            } else if (breakingData.value == null) {
                // Data not loaded yet: show placeholder rows
                LazyColumn {
                    // Ten fixed placeholder rows, independent of how many items later arrive.
                    items(10) {
                        Column(
                            modifier = Modifier.shimmerEffect()
                        ) {
                            Box(modifier = Modifier) {
                                // Modifier order matters here: the first shimmer background fills
                                // the full 125 dp row, padding then shrinks the area, and the
                                // theme background covers only the inside, leaving a 24/16/24/10
                                // dp shimmer frame around a plain card.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(125.dp)
                                        .background(shimmer)
                                        .padding(
                                            start = 24.dp,
                                            top = 16.dp,
                                            end = 24.dp,
                                            bottom = 10.dp
                                        )
                                        .background(MaterialTheme.colorScheme.background),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // First placeholder bar: a 24 dp tall strip of shimmer with
                                    // empty, transparent text.
                                    Text(
                                        modifier = Modifier
                                            .height(24.dp)
                                            .fillMaxWidth()
                                            .background(shimmer),
                                        text = "",
                                        color = Color.Transparent
                                    )
                                    // Height is set before padding and background after it, so of
                                    // the 28 dp only the lower 13 dp are painted with shimmer.
                                    Text(
                                        modifier = Modifier
                                            .height(28.dp)
                                            .padding(top = 15.dp)
                                            .fillMaxWidth()
                                            .background(shimmer),
                                        text = "",
                                        style = her2ContentTextStyle
                                    )
                                    // Same order as above: 20 dp minus 15 dp of top padding leaves
                                    // a 5 dp shimmer line for the date.
                                    Text(
                                        modifier = Modifier
                                            .height(20.dp)
                                            .padding(top = 15.dp)
                                            .fillMaxWidth()
                                            .background(shimmer),
                                        text = "",
                                        style = breakingDateTextStyle
                                    )
                                }
                            }
                            Box(modifier = Modifier)
                        }
                    }
                }
            } else {

                // Empty-list state; the header is still shown so the screen keeps its title and
                // image.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BreakingHeader(title = title, imageUrl = imageUrl)
                    // Fixed 88 dp gap between the 154 dp header and the megaphone icon.
                    Spacer(modifier = Modifier.size(88.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.megaphone),
                        contentDescription = "empty",
                        tint = MaterialTheme.colorScheme.onTertiaryContainer
                    )
                    Text(
                        text = stringResource(id = R.string.no_breaking_news),
                        modifier = Modifier.padding(start = 24.dp, top = 53.dp, end = 24.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Center,
                        style = headerUnSelectedTextStyle
                    )
                }
            }

            // Drawn last in the Box, so it sits above whichever body was chosen, pinned to the top
            // centre.
            PullRefreshIndicator(
                refreshing = isRefreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}
/**
 * The header is the first lazy item, so it scrolls away with the list instead of staying fixed.
 */
@Composable
fun listingBreakingNews(data: List<Breaking>, title: String, imageUrl: String) {
    LazyColumn {
        item {
            BreakingHeader(title, imageUrl)
        }
        // Rows are created by index from 0 to size-1 without keys, so Compose tracks them by
        // position only.
        items(data.size){
            BreakingNewsItemView(data[it])
        }
    }
}

/**
 * Builds a 154 dp banner from three layers drawn in order: the cropped image, a breakingHeader
 * colour overlay, then the title row on top.
 */
@Composable
fun BreakingHeader(title: String, imageUrl: String){
    val context = LocalContext.current
    Box(modifier = Modifier
        .testTag("BreakingHeader")
        .fillMaxWidth()
        .height(154.dp)) {

        // The same drawable serves as placeholder and error image, so a loading, failing or empty
        // URL all look the same.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .placeholder(R.drawable.thumbnails_menu_mobile)
                .error(R.drawable.thumbnails_menu_mobile).build(),
            contentDescription = "imgUrl",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Empty box used only for its background, tinting the image so the title stays readable.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(breakingHeader)) {
        }

        Column(modifier = Modifier
            .fillMaxSize()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {
            Row(
                verticalAlignment = Alignment.Top){
                 // Uses the Material 2 Text with its fully qualified name, since the imported Text
                 // is the Material 3 one.
                 androidx.compose.material.Text(
                     text = title,
                     style = breakingHeaderTextStyle
                     )
                // Decorative shape placed after the title in the same row, aligned to the row's
                // top.
                Image(
                    painter = painterResource(id = R.drawable.icons_al_hadath_shape_titles),
                    contentDescription = ""
                )
            }
        }
    }
}

/**
 * One news card; padding comes before the tertiary background, so the 8 dp gap above each card
 * shows the list's background and separates the cards.
 */
@Composable
fun BreakingNewsItemView(breaking: Breaking) {

    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .background(MaterialTheme.colorScheme.tertiary)){
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
            .background(MaterialTheme.colorScheme.tertiary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The breaking text is shown in full, with no line limit.
            Text(
                text = breaking.text,
                color = MaterialTheme.colorScheme.onPrimary,
                style = her2ContentTextStyle
            )

            Spacer(modifier = Modifier.size(15.dp))

            val context = LocalContext.current
            // The raw breaking.date is turned into display text by formatDate, which also gets the
            // current context.
            Text(
                text = formatDate(context, breaking.date),
                color = grayColor,
                style = breakingDateTextStyle
            )
        }

    }

}
