/*
 * Builds the live-streaming screen in Jetpack Compose: a scaffold with a close button shows either
 * the stream content or an offline view, depending on the view model's connectivity flow. The
 * stream content is a three-column lazy grid. It holds an apps banner, a row of channel cards, the
 * player (video view or audio bar), an optional unavailable notice, an audio toggle and lists of
 * other live links grouped by channel. Channel selection lives in the view model's isPlaying
 * state: channelCard writes it, and LiveStreamingScreen reads it to pick which stream pair to pass
 * to addMediaItem. Both the embedded and full-screen player views attach the same view model
 * player and forward controller visibility to the view model, and other-live links open through
 * openVideo, which falls back to openBrowser using the top-level tracker.
 */
package net.renvivex.android.alhadath.ui.stream

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valentinilk.shimmer.shimmer
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.darkColor
import net.renvivex.android.alhadath.theme.breakingContentTextStyle
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.liveTextStyle
import net.renvivex.android.alhadath.theme.live2TextStyle
import net.renvivex.android.alhadath.theme.redColor
import net.renvivex.android.alhadath.ui.article.articledetails.screenName
import net.renvivex.android.alhadath.ui.landingpage.NoInternetConnectionContentView
import net.renvivex.android.alhadath.ui.settings.openBrowser
import net.renvivex.android.alhadath.utils.getResizingMode
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.bo.activity.commons.data.model.OtherLive
import net.renvivex.android.bo.activity.commons.data.model.Stream
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

/**
 * File-level holder for the analytics tracker, set each time LiveStreamingUi composes; openVideo
 * reads it with !! in its fallback path, so LiveStreamingUi must have composed before an
 * other-live link is tapped.
 */
var tracker: AnalyticsTracker? = null

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LiveStreamingUi(
    isTablet: Boolean,
    isDark: State<Boolean>,
    liveStreamViewModel: LiveStreamViewModel,
) {
    val context = LocalContext.current
    // Reassigned on every composition so openVideo, which runs outside composition and cannot read
    // composition locals, can reach the current tracker.
    tracker = LocalAnalyticsTracker.current
    Scaffold(topBar = {
        CenterAlignedTopAppBar(title = { },
            modifier = Modifier.shadow(8.dp),
            navigationIcon = {
                LiveStreamingCloseButton(context, LiveStreamUiSharedLambdas.closeIcon)
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = MaterialTheme.colorScheme.tertiary
            )
        )
    }) {
        // The scaffold's inner padding is applied first so the content starts below the shadowed
        // top bar.
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
        ) {
            // Collected with lifecycle awareness, so the flow is only observed while the screen's
            // lifecycle is active, and each change recomposes this branch.
            val hasInternet = liveStreamViewModel.hasInternet.collectAsStateWithLifecycle()
            if (hasInternet.value) {
                LiveStreamingScreen(isTablet, isDark, liveStreamViewModel)
            } else {
                // Pause is called during composition of the offline branch, so it runs again on
                // every recomposition while offline; the player is not restarted automatically
                // when connectivity returns.
                liveStreamViewModel.exoPlayer.pause()
                NoInternetConnectionContentView(isTablet)
            }
        }
    }
}

@OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class)
@Composable
fun LiveStreamingScreen(
    isTablet: Boolean,
    isDark: State<Boolean>,
    liveStreamViewModel: LiveStreamViewModel,
) {
    // Called on every composition of this screen, not once, because it sits directly in the
    // composable body.
    liveStreamViewModel.getOtherLives()
    val otherLives = liveStreamViewModel.otherLives.collectAsStateWithLifecycle()
    val liveStreams = liveStreamViewModel.liveStreams.collectAsStateWithLifecycle()
    // rememberSaveable keeps the view model's isPlaying state object across recompositions;
    // channelCard writes a new LivePlaying into it, and that write recomposes this screen with the
    // new channel.
    val livePlaying = rememberSaveable { liveStreamViewModel.isPlaying }
    val isAudio = rememberSaveable { mutableStateOf(false) }
    // Each map value pairs two stream entries; the second is submitted when audio mode is on and
    // the first otherwise. Because this runs during composition, toggling isAudio or changing the
    // selected channel submits the matching item again. A channel missing from the map submits
    // nothing.
    if (liveStreams.value.isNotEmpty()) {
        liveStreams.value[livePlaying.value.channel]?.let {
            if (isAudio.value) {
                liveStreamViewModel.addMediaItem(it.second)
            } else {
                liveStreamViewModel.addMediaItem(it.first)
            }
        }
    }

    // Three fixed columns; most items span the full line (maxLineSpan, which is 3 here), and only
    // the tablet other-live items and tablet shimmer take a single cell.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .testTag("LiveStreamingScreen")
            .fillMaxSize()
            .padding(24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item(
            span = { GridItemSpan(maxLineSpan) },
            content = {
                AllApps()
            }
        )
        // One card per map entry whose first stream is non-null, each weighted 1f, so with two
        // such channels each card takes half the row width.
        item(
            span = { GridItemSpan(maxLineSpan) },
            content = {
                Row(modifier = Modifier.fillMaxWidth()) {
                    liveStreams.value.values.forEach { streams ->
                        streams.first?.let {
                            channelCard(
                                livePlaying,
                                Modifier.weight(1f),
                                isDark,
                                it
                            )
                        }
                    }
                }
            }
        )
        // The label passed to the player is the current channel's first-stream channel string, or
        // an empty string when that lookup or its first entry is null.
        item(
            span = { GridItemSpan(maxLineSpan) },
            content = {
                val currentStreams = liveStreams.value[livePlaying.value.channel]
                PlayerView(
                    liveStreamViewModel,
                    isTablet,
                    isAudio,
                    currentStreams?.first?.channel.orEmpty()
                )
            },
        )
        // Read as a State value directly instead of being collected, so the notice appears or
        // disappears whenever that state changes during composition.
        val unAvailableView = liveStreamViewModel.liveStreamNotVaild
        if (unAvailableView.value) {
            item(
                span = { GridItemSpan(maxLineSpan) },
                content = {
                    unAvailablePlayerView(isTablet)
                },
            )
        }

        item(
            span = { GridItemSpan(maxLineSpan) },
            content = {
                AudioOnlyItemContent(isTablet, isAudio)(this)
            }
        )
        // Groups keep the original list order. For example, items with channels A, B, A become A
        // to [first, third] and B to [second]; groups for channels other than the two looked up
        // below are never shown.
        val otherLivesMap = otherLives.value.groupBy {
            it.channel
        }
        val alhadath = otherLivesMap[LivePlaying.AL_HADATH.channel]
        val renviVex = otherLivesMap[LivePlaying.AL_ARABIYA.channel]

        // On tablets each other-live item fills one of the three cells, giving three per row; on
        // phones each item spans the whole line.
        if (isTablet) {
            if (!alhadath.isNullOrEmpty()) {
                channelDivider(LivePlaying.AL_HADATH.type)
                items(alhadath.size) { pos ->
                    OtherLiveItemView(
                        alhadath[pos],
                        isDark.value
                    )
                }
            }
            if (!renviVex.isNullOrEmpty()) {
                channelDivider(LivePlaying.AL_ARABIYA.type)
                items(renviVex.size) { pos ->
                    OtherLiveItemView(
                        renviVex[pos],
                        isDark.value
                    )
                }
            }
            // A trailing shimmer placeholder is always added after the lists, in one cell on
            // tablets and across the full line on phones.
            item(
                content = {
                    channelCardShimmer(
                        Modifier,
                    )
                }
            )
        } else {
            if (!alhadath.isNullOrEmpty()) {
                channelDivider(LivePlaying.AL_HADATH.type)
                items(alhadath.size, span = { GridItemSpan(maxLineSpan) }) { pos ->
                    OtherLiveItemView(
                        alhadath[pos],
                        isDark.value
                    )
                }
            }
            if (!renviVex.isNullOrEmpty()) {
                channelDivider(LivePlaying.AL_ARABIYA.type)
                items(renviVex.size, span = { GridItemSpan(maxLineSpan) }) { pos ->
                    OtherLiveItemView(
                        renviVex[pos],
                        isDark.value
                    )
                }
            }
            item(
                span = { GridItemSpan(maxLineSpan) },
                content = {
                    channelCardShimmer(
                        Modifier,
                    )
                }
            )
        }

    }
}

/**
 * Adds a full-width header item to the grid: a divider, a 24dp gap and a title. The channel
 * argument is used as a string resource id and formatted into the txt_hadath_live text, so callers
 * pass the LivePlaying type, not the channel string.
 */
fun LazyGridScope.channelDivider(channel: Int) {
    item(
        span = { GridItemSpan(maxLineSpan) },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Divider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.secondary
                )
                Spacer(modifier = Modifier.size(24.dp))
                Text(
                    text = stringResource(R.string.txt_hadath_live, stringResource(channel)),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = breakingContentTextStyle,
                )
            }
        }
    )
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PlayerView(
    liveStreamViewModel: LiveStreamViewModel,
    isTablet: Boolean,
    isAudio: MutableState<Boolean>,
    channel: String,
) {
    // The cast requires this composable to be hosted directly in an Activity context; any other
    // context type throws a ClassCastException.
    val context = LocalContext.current as Activity
    getResizingMode(context)
    // The two AnimatedVisibility blocks use opposite conditions on isAudio, so the audio bar and
    // the video view swap with an animation and never show together once the transition settles.
    AnimatedVisibility(
        visible = isAudio.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        content = {
            var mIsImageLiked by remember { mutableStateOf(isAudio.value) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // On tablets the 1f / 1.5f / 1f weights center the bar at 1.5/3.5 of the width;
                // for example, a 700dp row gives 200dp spacers and a 300dp bar. On phones the bar
                // is the only weighted child and fills the row.
                if (isTablet) Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .weight(1.5f)
                        .wrapContentHeight()
                        .testTag("audioPlaying")
                        .background(MaterialTheme.colorScheme.inversePrimary)
                        .padding(start = 16.dp, end = 8.dp),
                    horizontalArrangement = if (isTablet) Arrangement.Center else Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.live_channel, channel),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = breakingContentTextStyle,
                    )

                    if (isTablet) Spacer(modifier = Modifier.size(86.dp))
                    // Tablets use the large play/pause drawables and phones the small ones; the
                    // icon reflects the local toggle state, not the player's actual state.
                    val imageId = if (isTablet) {
                        if (mIsImageLiked) R.drawable.buttons_pause else R.drawable.buttons_play
                    } else {
                        if (mIsImageLiked) R.drawable.buttons_pause_small else R.drawable.buttons_play_small
                    }
                    // A remembered interaction source with indication = null makes the icon
                    // clickable without a ripple.
                    val interactionSource = remember { MutableInteractionSource() }

                    Image(
                        painter = painterResource(imageId),
                        contentDescription = "audio",
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                // The toggle flips first and the player follows it, so the icon
                                // and the last play or pause call stay in step only while clicks
                                // come from this button.
                                mIsImageLiked = !mIsImageLiked
                                if (mIsImageLiked) {
                                    liveStreamViewModel.exoPlayer.play()
                                } else {
                                    liveStreamViewModel.exoPlayer.pause()
                                }
                            }
                    )
                }
                if (isTablet) Spacer(modifier = Modifier.weight(1f))
            }
        }
    )
    // The video area is capped at half the screen height; on an 800dp-tall screen the player is at
    // most 400dp high.
    AnimatedVisibility(
        visible = !isAudio.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 0.dp, max = LocalConfiguration.current.screenHeightDp.dp / 2),
                contentAlignment = Alignment.Center
            ) {
                // The player controls are laid out left-to-right regardless of the app's direction
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // The factory runs only when the view is first created, so the player binding
                    // and controller setup happen once per view, not on recomposition.
                    AndroidView(
                        factory = {
                            val playerView = PlayerView(it)
                            playerView.apply {
                                player = liveStreamViewModel.exoPlayer
                                useController = true
                                // Controller visibility changes are forwarded to the view model;
                                // the full-screen button enters full screen.
                                PlayerControllerConfig(
                                    false, true, false, true, false, false, false,
                                    false, false, false, false, false, 0
                                ).applyToExoPlayerView(this, EnterFullScreenListener(liveStreamViewModel)) { visibility ->
                                    liveStreamViewModel.onControllerVisibility(visibility)
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .testTag("playerView")
                    )
                }
            }
        })
}

/**
 * Shows the same view model player over a dark background with full-screen sizing. It uses the
 * same controller configuration as the embedded view, but its full-screen button uses the exit
 * listener instead of the enter listener.
 */
@Composable
fun fullScreen(
    liveStreamViewModel: LiveStreamViewModel,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(darkColor)
    ) {
        // Unlike the embedded player, no LTR layout direction is forced here, so the controls
        // follow the app's layout direction.
        AndroidView(
            factory = { context ->
                val playerView = PlayerView(context)
                playerView.apply {
                    player = liveStreamViewModel.exoPlayer
                    useController = true
                    PlayerControllerConfig(
                        false, true, false, true, false, false, false,
                        false, false, false, false, false, 0
                    ).applyToExoPlayerView(this, ExitFullScreenListener(liveStreamViewModel)) { visibility ->
                        liveStreamViewModel.onControllerVisibility(visibility)
                    }
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .testTag("playerView")
        )
    }
}

/**
 * A tappable 64dp banner (8dp of it top padding) that opens the apps page through openBrowser,
 * tagged with screenName for the tracker read from the composition local.
 */
@Composable
fun AllApps() {
    val context = LocalContext.current
    val tracker = LocalAnalyticsTracker.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("allApps")
            .height(64.dp)
            .padding(top = 8.dp)
            .background(MaterialTheme.colorScheme.onBackground)
            .clickable {
                openBrowser("https://www.news-portal.example/applications", context, tracker, screenName)
            },

        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text, a 4dp gap and the icon are centered together in the row.
        Text(
            text = stringResource(R.string.txt_apps),
            color = MaterialTheme.colorScheme.onPrimary,
            style = headerSelectedTextStyle,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.size(4.dp))
        Icon(
            painter = painterResource(
                id = R.drawable.invalid_name
            ),
            contentDescription = "logo_arabiya",
            tint = MaterialTheme.colorScheme.onTertiaryContainer
        )
    }

}

/**
 * A 64dp tile showing the item's dark or light image, depending on isDark, inset 38dp horizontally
 * and 11dp vertically. Tapping it calls openVideo with the item's url.
 */
@Composable
fun OtherLiveItemView(
    item: OtherLive,
    isDark: Boolean,
) {
    var otherLiveImage = item.imageLight
    if (isDark) otherLiveImage = item.imageDark
    val context = LocalContext.current
    // The flag is true when the title contains the given text; true selects the first package id
    // and false the second, and openVideo uses that id as the preferred handler.
    val youtube = item.title.contains("Dailymotion")
    val packageId = if (youtube) {
        "com.dailymotion.dailymotion"
    } else {
        "com.google.android.youtube"
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(top = 8.dp)
            .background(MaterialTheme.colorScheme.onBackground)
            .clickable {
                openVideo(context, item.url, packageId)
            }
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(otherLiveImage).build(),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 38.dp, top = 11.dp, end = 38.dp, bottom = 11.dp)
                .align(Alignment.Center)
        )
    }
}

/**
 * Opens url as a browsable VIEW intent and calls openBrowser with the tracker and the
 * "live-stream" tag if anything throws. For example, if setPackage targets a package that is not
 * installed, startActivity throws ActivityNotFoundException and the link opens in the browser
 * instead.
 */
private fun openVideo(
    context: Context,
    url: String,
    packageId: String,
) {
    try {
        val videoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        videoIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        // The intent is pinned to packageId only when at least one activity resolves it; otherwise
        // it stays implicit and is started as is.
        val resolveInfo = context.packageManager.queryIntentActivities(videoIntent, 0)
        if (resolveInfo.isNotEmpty()) videoIntent.setPackage(packageId)
        context.startActivity(videoIntent)
    } catch (exception: Exception) {
        openBrowser(url, context, tracker!!, "live-stream")
    }
}

/**
 * A full-width notice with two text lines in a column (weight 1f) beside a restricted-content
 * graphic (weight 1.2f); the graphic is the large drawable on tablets and the light one otherwise.
 */
@Composable
fun unAvailablePlayerView(isTablet: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("unAvailablePlayerView")
            .padding(top = 24.dp)
            .background(MaterialTheme.colorScheme.onSecondaryContainer),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.unavailable_content),
                color = MaterialTheme.colorScheme.onPrimary,
                style = liveTextStyle,
            )
            Spacer(modifier = Modifier.size(7.dp))
            Text(
                text = stringResource(R.string.unavailable_content_area),
                color = MaterialTheme.colorScheme.onPrimary,
                style = live2TextStyle,
            )
        }
        Box(
            modifier = Modifier
                .weight(1.2f)
        ) {
            // FillBounds stretches the drawable to the fixed 146.5dp square, ignoring its aspect
            // ratio.
            Image(
                painter = painterResource(
                    id = if (isTablet) {
                        R.drawable.restricted_graphic_large
                    } else {
                        R.drawable.restricted_graphic_light

                    }
                ), contentDescription = "img_light",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .padding(start = 13.dp, top = 19.dp, end = 8.dp, bottom = 19.dp)
                    .width(146.5.dp)
                    .height(146.5.dp),
            )
        }
    }
}

/**
 * Draws a fixed-size centre dot with a ring behind it that grows from minPulseSize to maxPulseSize
 * while fading out, then restarts. The outer box is sized to maxPulseSize so the growing ring
 * never changes the layout.
 */
@Composable
fun PulsatingDot(
    durationMillis: Int = 1000,
    maxPulseSize: Float = 20f,
    minPulseSize: Float = 4f,
    pulseColor: Color = redColor.copy(alpha = 0.4f),
    centreColor: Color = redColor,
) {
    val transition = rememberInfiniteTransition(label = "")

    // Linear easing with RepeatMode.Restart. With the defaults, at 500ms into a cycle the ring is
    // 4 + (20 − 4) × 0.5 = 12dp wide.
    val pulseSize = transition.animateFloat(
        initialValue = minPulseSize,
        targetValue = maxPulseSize,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing,
                delayMillis = 0
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    // The initial value evaluates to 1f, so alpha falls linearly from fully opaque to invisible
    // over the same duration; at 500ms with the defaults it is 0.5.
    val pulseAlpha = transition.animateFloat(
        initialValue = .1f + 0.9f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing,
                delayMillis = 0
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(maxPulseSize.dp)
    ) {
        Box(
            modifier = Modifier
                .size(pulseSize.value.dp)
                .align(Alignment.Center)
                .alpha(pulseAlpha.value)
                .background(pulseColor, CircleShape)
        )
        // Declared after the ring, so the solid centre dot draws on top of it.
        Box(
            modifier = Modifier
                .size(minPulseSize.dp)
                .align(Alignment.Center)
                .background(centreColor, CircleShape)
        )
    }
}

/**
 * An empty placeholder card with the same 70dp height, 4dp corners, colors and 7dp elevation as
 * channelCard, with a shimmer effect applied.
 */
@Composable
fun channelCardShimmer(
    modifier: Modifier,
) {
    val cornerRadius = 4.dp
    Card(
        modifier = modifier
            .height(70.dp)
            .background(
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                shape = RoundedCornerShape(cornerRadius)
            )
            .shimmer(),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(MaterialTheme.colorScheme.onSecondaryContainer),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 7.dp
        ),
        content = {}
    )
}

/**
 * A 70dp card showing the stream's dark or light logo. Tapping it maps stream.channel to a
 * LivePlaying through getLiveChannel and stores it in livePlaying, which makes LiveStreamingScreen
 * switch the submitted media item.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun channelCard(
    livePlaying: MutableState<LivePlaying>,
    modifier: Modifier,
    isDark: State<Boolean>,
    stream: Stream,
) {
    val context = LocalContext.current
    Card(
        modifier = modifier
            .testTag(stream.channel)
            .clickable {
                val channel = LivePlaying.getLiveChannel(stream.channel)
                livePlaying.value = channel
            }
            .height(70.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(MaterialTheme.colorScheme.onSecondaryContainer),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 7.dp
        ),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.onSecondaryContainer)
            ) {
                // Both animated blocks compare the stored selection with this card's mapped
                // channel, so only the selected card animates its extras in.
                androidx.compose.animation.AnimatedVisibility(
                    visible = livePlaying.value == LivePlaying.getLiveChannel(stream.channel),
                    modifier = Modifier.padding(1.dp),
                    content = {
                        Box(modifier = Modifier.fillMaxSize())
                    }
                )
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(if (isDark.value) stream.imageDark else stream.imageLight)
                        .build(),
                    contentDescription = stream.channel,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(80.dp)
                        .height(42.dp),
                )
                androidx.compose.animation.AnimatedVisibility(
                    visible = livePlaying.value == LivePlaying.getLiveChannel(stream.channel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    content = {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            // The pulsating dot marks the selected card, centered along its bottom
                            // edge.
                            PulsatingDot()
                        }
                    }
                )
            }
        }
    )
}

private fun openRenvivexAppsPlayStore(context: Context) {
    try {
        val renvivexStoreUrl = "https://play.google.com/store/search?q=" +
                Uri.encode("pub:Example Publisher") +
                "&c=apps"
        val videoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(renvivexStoreUrl))
        videoIntent.setPackage("com.android.vending")
        context.startActivity(videoIntent)
    } catch (exception: Exception) {
        exception.stackTrace
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalAnimationApi::class)
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LiveStreamingScreenPreview() {

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        return@CompositionLocalProvider
    }
}
