/*
 * Builds the article detail screen: a modal bottom sheet wraps a scaffold whose top bar shows the
 * title and whose body shows the view model's article, with a chosen text-size level scaling the
 * text. The sheet shows either the options UI or the text-size picker depending on showOpation,
 * and back hides the sheet while it is visible. A player listener keeps the audio's play state and
 * seconds left in states that are passed down to the content, and trackAudioTimeLine polls the
 * player to fill in the time left. articleDetailsContent lays out one article, addClickedText
 * renders text with tappable links, and saveToast shows a timed saved or unsaved notice.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.media3.common.Player
import kotlinx.coroutines.delay
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionShimmer
import net.renvivex.android.alhadath.ui.video.PlayerViewModel
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.primaryColor
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.components.article.BeforeGoArticlesView
import net.renvivex.android.alhadath.ui.components.article.articleBodyComponent
import net.renvivex.android.alhadath.ui.components.article.articleHeaderWithImage
import net.renvivex.android.alhadath.ui.components.article.articleSizeSheet
import net.renvivex.android.alhadath.ui.components.article.articleSource
import net.renvivex.android.alhadath.ui.components.article.articleTags
import net.renvivex.android.alhadath.ui.components.article.relatedArticleView
import net.renvivex.android.alhadath.ui.landingpage.BottomSheetUi
import net.renvivex.android.alhadath.ui.settings.openBrowser
import net.renvivex.android.alhadath.utils.applySizeFactor
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentType

// Keeps the remaining playback time (in seconds) updated while audio is playing.
private suspend fun trackAudioTimeLine(
    playerViewModel: PlayerViewModel,
    isAudioPlaying: MutableState<Boolean>,
    timeLine: MutableState<Long>
) {
    // Polls every millisecond until the position reaches the duration or the play flag turns
    // false, so clearing isAudioPlaying is what stops it early. Time left is whole seconds by
    // integer division: a duration of 90 500 ms at position 30 000 ms gives 60 500 / 1000 = 60.
    while (playerViewModel.exoPlayer.currentPosition < playerViewModel.exoPlayer.duration && isAudioPlaying.value) {
        delay(1)
        timeLine.value =
            (playerViewModel.exoPlayer.duration - playerViewModel.exoPlayer.currentPosition) / 1000
    }
}

/**
 * The article on screen: ArticleDetailPaddedContent sets it from the view model's article, and the
 * size sheet's read mode sends it. It is a plain var, not snapshot state, so assigning it does not
 * by itself recompose the screen.
 */
var articleAndRelations: ArticleAndRelations? = null
/**
 * Shared top-level value that addClickedText hands to openBrowser when a link is tapped; the last
 * assignment applies to every screen that reads it.
 */
var screenName: String = ""

/**
 * Keeps the screen's state (title, audio flags, text-size level, sheet and scroll state), using
 * rememberSaveable for the plain values, and passes it down to ArticleDetailPaddedContent and the
 * sheet content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun articleDetailsUi(isTablet: Boolean,
                     isDark:State<Boolean>,
                     playerViewModel: PlayerViewModel,
                     articleViewModel: ArticleViewModel,
                     appViewModel: AppViewModel){
    val context = LocalContext.current
    val title = rememberSaveable { mutableStateOf("") }
    // Seeded from the player once, at first composition; after that the player listener below
    // keeps it in step.
    val isAudioPlaying = rememberSaveable { mutableStateOf(playerViewModel.exoPlayer.isPlaying) }
    val timeLine = rememberSaveable { mutableStateOf(0L) }
    //Scale
    val textSizeThreeThold = rememberSaveable{ mutableStateOf(0) }
    val showShimmer = rememberSaveable {  mutableStateOf(false) }
    // True shows BottomSheetUi in the sheet and false shows the text-size picker; OpenOptionsSheet
    // sets it to false before showing the sheet.
    val showOpation = rememberSaveable {  mutableStateOf(false) }
    // Maps the size level to a text scale. At level 2 a 23 sp base becomes 28.75 sp, and any level
    // outside 1..3 keeps a scale of 1.
    val sizeFactor  = when(textSizeThreeThold.value) {
        1 -> 1.15f
        2 -> 1.25f
        3 -> 1.5f
        else -> 1f
    }
    //Bottom sheet
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // The sheet's confirmValueChange rejects HalfExpanded, so the sheet settles only Hidden or
    // Expanded. This scope belongs to the composition and runs the sheet's suspend show and hide
    // calls.
    val coroutineScope = rememberCoroutineScope()
    // Passed down so the content column and the article body scroll with the same state.
    val scrollState = rememberScrollState()
    // Enabled only while the sheet is visible, so back closes the sheet first and otherwise falls
    // through to the usual back handling.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
    // The article audio's play state and time left follow its player; the listener goes with the
    // screen.
    DisposableEffect(playerViewModel.exoPlayer) {
        // Runs on every play or pause change of the player and refreshes both the play flag and
        // the time left.
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                updatePlaybackState(isAudioPlaying, playerViewModel, timeLine)
            }
        }
        playerViewModel.exoPlayer.addListener(listener)
        // Gives the effect its dispose result, built from this same listener; it runs when the
        // screen leaves or when the player instance changes.
        PlayerListenerDisposable(playerViewModel, listener)
    }

    // The content is chosen from showOpation at each composition, so whatever the flag holds
    // before show() decides what opens.
    ModalBottomSheetLayout(sheetContent = {
        if(showOpation.value){
            BottomSheetUi(appViewModel = appViewModel)
        }else {
            // Receives the size level state, which drives sizeFactor above.
            articleSizeSheet(textSizeThreeThold,isDark.value)
        }
    }, modifier = Modifier.fillMaxSize(), sheetState = sheetState,
        sheetElevation = 4.dp,
        sheetBackgroundColor = MaterialTheme.colorScheme.onBackground) {
        Scaffold(
            topBar = {
                ArticleTopBar(title, context)
            }
        ) {
            // The view model's article: its content, the shimmer while it loads, the offline view,
            // and the options bar with the audio (ArticleDetailPaddedContent fills articleAndRelations).
            ArticleDetailPaddedContent(showShimmer,articleViewModel,playerViewModel,isAudioPlaying,isTablet,coroutineScope,timeLine,title,scrollState,sizeFactor,showOpation,appViewModel,sheetState,isDark)(it)
        }
    }
    // The toast runs in an effect keyed on the error, so it shows once per error value rather than
    // on every composition.
    val errorMessage = articleViewModel.articleError.collectAsStateWithLifecycle().value
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }


}


/**
 * Lays out one article in a single vertically scrolling column. The header, caption row with
 * source arrows, source line, body and tags share one tertiary block, followed by the related
 * articles and BeforeGoArticlesView. All text sizes scale by sizeFactor.
 */
@Composable
fun articleDetailsContent(scrollState: ScrollState,
                          sizeFactor: Float,
                          article: ArticleAndRelations,
                          playerViewModel: PlayerViewModel,
                          articleViewModel: ArticleViewModel,
                          isTablet: Boolean,
                          isAudioPlaying: MutableState<Boolean>,
                          timeLine: MutableState<Long>,
                          showOpation: MutableState<Boolean>,
                          appViewModel: AppViewModel,
                          sheetState: ModalBottomSheetState,
                          isDark: State<Boolean> = mutableStateOf(false)){
    // Prefer the 4x3 image, fall back to the video thumbnail
    val url = article.imagesAndDimensions.find { currImage ->
            currImage.dimensions.any { dimension -> dimension.ratio == "4x3" }
    }?.image?.url ?: article.videoAndImage?.image?.url ?: ""
    // One pager page per source; with zero sources the pager has no pages.
    val pagerState = rememberPagerState(pageCount = { article.sourcesAndImage.size })
    // Runs the arrows' page animations and is cancelled when this composable leaves.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {

        // Everything from the header to the tags sits in this block on the tertiary colour, while
        // the two lists below sit outside it on the background colour.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.tertiary)
        ) {
            // Shares pagerState with the arrows below, and url is the image picked above.
            articleHeaderWithImage(
                sizeFactor,
                isTablet,
                article,
                pagerState,
                url
            )
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(start = 24.dp, top = 9.dp, end = 24.dp, bottom = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = article.article.caption,
                    modifier = Modifier.weight(1f),
                    color = grayColor,
                    style = breakingDateTextStyle.applySizeFactor(sizeFactor)
                )
                // The arrows appear only when there is more than one source. The caption and the
                // spacer both have weight 1f, so the caption takes half of the width left over
                // after the arrows and the gap.
                if(article.sourcesAndImage.size>1) {
                    Spacer(Modifier.weight(1f))
                    Box(modifier = Modifier
                        .size(16.dp)
                        .background(primaryColor, CircleShape)
                        .clickable {
                            // Moves one page back from the current page.
                            scope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage - 1)
                            }
                        }, contentAlignment = Alignment.TopStart) {
                        Icon(
                            painter = painterResource(id = R.drawable.icons_back), contentDescription = "arrow",
                            modifier = Modifier.rotate(180f),
                            tint = whiteColor
                        )
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                    Box(modifier = Modifier
                        .size(16.dp)
                        .background(primaryColor, CircleShape)
                        .clickable {
                            // Moves one page forward from the current page.
                            scope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }, contentAlignment = Alignment.TopStart) {
                        Icon(
                            painter = painterResource(id = R.drawable.icons_back), contentDescription = "arrow_",
                            tint = whiteColor
                        )
                    }
                }
            }
            articleSource(sizeFactor, article)
            // Gets the same scrollState as the outer column.
            articleBodyComponent(
                sizeFactor,
                Modifier,
                article,
                scrollState,
                isTablet,
                articleViewModel,
                isDark
            )
            articleTags(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                article
            )
        }
        //Relative Article
        relatedArticleView(articleViewModel, showOpation, appViewModel, sheetState, isTablet)
        BeforeGoArticlesView(articleViewModel)
    }
}

/**
 * Draws the builder's text so far as one tappable paragraph and returns a new empty builder rather
 * than the one passed in. Size and line height scale together: at 1.5 they become 34.5 sp and 39
 * sp.
 */
@Composable
fun addClickedText(sizeFactor: Float, annotatedString: AnnotatedString.Builder,
                   modifier: Modifier = Modifier.padding(start = 16.dp, end = 16.dp)): AnnotatedString.Builder {
    val context = LocalContext.current
    //clicked text
    val string = annotatedString.toAnnotatedString()
    val analyticsTracker = LocalAnalyticsTracker.current
    // On a tap, looks up HYPERLINK annotations at that exact character offset and opens the first
    // one's value through openBrowser, tagged with screenName; taps outside any link do nothing.
    ClickableText(modifier = modifier,
        text = string,
        style = TextStyle(
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = (23 * sizeFactor).sp,
            fontFamily = FontFamily(Font(R.font.renvivex_regular)),
            letterSpacing = 0.sp,
            textAlign = TextAlign.Start,
            lineHeight = (26 * sizeFactor).sp
        )
    ) { offset ->
        string.getStringAnnotations(ArticleComponentType.HYPERLINK.type, offset, offset)
            .firstOrNull()?.let { item ->
                openBrowser(item.item, context, analyticsTracker, screenName)
            }
    }
    return AnnotatedString.Builder()
}

/**
 * Shows a rounded card with the saved or unsaved message chosen by isSaved, then clears showToast
 * after one second.
 */
@Composable
fun saveToast(isSaved: Boolean, showToast: MutableState<Boolean>){
    val savedMsg = stringResource(id = R.string.article_saved)
    val unSavedMsg = stringResource(id = R.string.un_saved_article)
    Card(
        modifier = Modifier
            .background(Color.Transparent)
            ,
        shape = RoundedCornerShape(32.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.onBackground,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
    ) {
        Text(
            modifier = Modifier
                .padding(24.dp, 19.dp, 24.dp, 19.dp),
            text = if (isSaved) savedMsg else unSavedMsg,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Center,
            style = headerSelectedTextStyle
        )
    }
    // Keyed on the flag's value, so each change restarts the one-second timer, and the delay is
    // cancelled if the card leaves composition first.
    LaunchedEffect(showToast.value) {
        delay(1000)
        showToast.value = false
    }

}

/**
 * Sets right-to-left layout but has an empty body, so the preview renders nothing.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun articleDetailsUiPreview() {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

    }
}
