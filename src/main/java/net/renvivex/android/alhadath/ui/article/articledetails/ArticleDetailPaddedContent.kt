/*
 * Renders the article detail screen body inside a scaffold's padding. While articleViewModel has
 * no articleAndRelations, it shows either a shimmer or an offline view, depending on hasInternet.
 * Once the article loads, it shows the content, a scroll progress bar and a bottom options bar. It
 * also ties the article's audio to the shared player: it queues the track under the article uuid,
 * drives timeLine while isAudioPlaying is true, and resets playback when the loaded branch leaves
 * composition. The constructor's mutable states belong to the caller and are written here during
 * composition.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.components.article.articleOptionsComponent
import net.renvivex.android.alhadath.ui.landingpage.NoInternetConnectionTopBarView
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionShimmer
import net.renvivex.android.alhadath.ui.video.PlayerViewModel

/**
 * Article Detail Content: Content, Shimmer, LinearProgressIndicator, Error and Options
 * Audio
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ArticleDetailPaddedContent(
    private val showShimmer: MutableState<Boolean>,
    private val articleViewModel: ArticleViewModel,
    private val playerViewModel: PlayerViewModel,
    private val isAudioPlaying: MutableState<Boolean>,
    private val isTablet: Boolean,
    private val coroutineScope: CoroutineScope,
    private val timeLine: MutableState<Long>,
    private val titleState: MutableState<String>,
    private val scrollState: ScrollState,
    private val sizeFactor: Float,
    private val showOpation: MutableState<Boolean>,
    private val appViewModel: AppViewModel,
    private val sheetState: ModalBottomSheetState,
    private val isDark: State<Boolean>
) {

    /**
     * Declared as an operator invoke so a held instance is called like a composable with the
     * scaffold's inner padding, while every dependency comes from the constructor.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {

            // Drawn first in the Box, so anything composed after it sits on top; the flag is
            // switched further down by load and network state.
            if (showShimmer.value) {
                //Shimmer
                SectionShimmer()
            }

            // Lifecycle-aware collection means each emission recomposes this block and refreshes
            // the shared articleAndRelations value read by both branches.
            articleAndRelations =
                articleViewModel.articleAndRelations.collectAsStateWithLifecycle().value
            if (articleAndRelations != null) {

                // screenName falls back to empty when the article or its screen name is null, and
                // the shimmer is cleared as soon as data exists.
                screenName = articleAndRelations?.article?.screenName ?: ""
                showShimmer.value = false

                // Queues audio only when the player's current item is not this article, matched by
                // uuid used as the media id; addMediaItem appends rather than replaces. Example:
                // current id a and uuid b add an item; with no current item, null differs from any
                // non-null uuid, so one is added.
                if (playerViewModel.exoPlayer.currentMediaItem?.mediaId != articleAndRelations?.article?.uuid) {
                    playerViewModel.exoPlayer.addMediaItem(
                        MediaItem
                            .Builder()
                            .setUri(articleAndRelations?.articleAudio?.fileUrl ?: "")
                            .setMediaId(articleAndRelations?.article?.uuid ?: "")
                            .build()
                    )
                }

                // Keyed on Unit, so it runs once per entry of this branch; on leaving, the reset
                // is launched on the caller's coroutineScope, stopping playback and zeroing
                // isAudioPlaying and timeLine.
                DisposableEffect(Unit) {
                    onDispose {
                        coroutineScope.launch {
                            playerViewModel.stop()
                            isAudioPlaying.value = false
                            timeLine.value = 0
                        }
                    }
                }


                // Restarts whenever isAudioPlaying changes, cancelling the previous collection;
                // while false nothing is collected and timeLine keeps its last value. Example:
                // duration 180000 ms and position 45500 ms give 134500 / 1000 = 134, since Long
                // division truncates.
                LaunchedEffect(key1 = isAudioPlaying.value) {
                    if (isAudioPlaying.value == true) {
                        playerViewModel.updateCurrentTime().collectLatest {
                            // Each tick of the ticker reads the player's real position rather than
                            // a value carried by the flow; timeLine holds the seconds left, as the
                            // audio component reads it.
                            timeLine.value = (playerViewModel.exoPlayer.duration - playerViewModel.exoPlayer.currentPosition) / 1000
                        }
                    }
                }

                // Rewritten on every recomposition so the caller's title tracks the loaded
                // article, or is empty when there is none.
                titleState.value = articleAndRelations?.article?.title ?: ""
                // Holds the content and, drawn after it, a 4 dp scroll progress bar; value 300 of
                // maxValue 1200 reads 0.25, and a maxValue of 0 yields 0 instead of dividing by
                // zero.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                ) {

                    articleAndRelations?.let {
                        Column {
                            NoInternetConnectionTopBarView(articleViewModel.hasInternet)

                            articleDetailsContent(
                                scrollState = scrollState,
                                sizeFactor = sizeFactor,
                                article = it,
                                playerViewModel = playerViewModel,
                                articleViewModel = articleViewModel,
                                isTablet = isTablet,
                                isAudioPlaying = isAudioPlaying,
                                timeLine = timeLine,
                                showOpation = showOpation,
                                appViewModel = appViewModel,
                                sheetState = sheetState,
                                isDark = isDark
                            )
                        }
                    }

                    //Linear Progress Indicator
                    LinearProgressIndicator(
                        progress = if (scrollState.maxValue > 0)
                            scrollState.value.toFloat() / scrollState.maxValue else 0.0f,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("LinearProgressIndicator")
                            .height(4.dp),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        trackColor = Color.Transparent
                    )
                }

                //Options
                articleAndRelations?.let {
                    // Composed last and aligned to the outer Box's bottom center, so it overlays
                    // the article; its size click handler is an OpenOptionsSheet holding
                    // showOpation, coroutineScope and sheetState.
                    articleOptionsComponent(
                        isTablet = isTablet,
                        modifier = Modifier.align(Alignment.BottomCenter),
                        article = it,
                        exoPlayer = playerViewModel.exoPlayer,
                        articleViewModel = articleViewModel,
                        isAudioPlaying = isAudioPlaying,
                        timeLine = timeLine,
                        onSizeClick = OpenOptionsSheet(
                            showOpation = showOpation,
                            coroutineScope = coroutineScope,
                            sheetState = sheetState
                        )
                    )
                }
            } else {
                // With no article, hasInternet decides: offline hides the shimmer and shows the
                // no-connection view, online turns the shimmer on.
                if (!articleViewModel.hasInternet.value) {
                    showShimmer.value = false
                    net.renvivex.android.alhadath.ui.landingpage.NoInternetConnectionContentView(
                        isTablet = isTablet,
                        onRetry = NoOpAction
                    )
                } else
                    showShimmer.value = true
            }
        }
    }
}
