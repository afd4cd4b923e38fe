/*
 * Composables that render the saved-articles screen, either as a list of cards or as an
 * empty-state message. SavedArticlesUi collects the saved articles from the view model's flow. It
 * then shows an illustration with a message, or passes the list to listingArticles.
 * listingArticles chooses a tablet or phone card for each item and routes item clicks to
 * SavedArticleTabletClick or SavedArticleClick. Option clicks go back up to
 * SavedArticleOptionsClick, which is built from the coroutine scope, view model, context,
 * analytics tracker and bottom sheet state. Both card composables take their image URL from the
 * first image that has a "16x9" dimension.
 */
package net.renvivex.android.alhadath.ui.article.saved

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.boardingTextStyle
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.heroContentTextStyle
import net.renvivex.android.alhadath.theme.settingsTitleTextStyle
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.components.HeroDateComponent
import net.renvivex.android.alhadath.ui.components.ImageComponent
import net.renvivex.android.alhadath.utils.TrackScreenViewStartEvent
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

/**
 * Screen entry point. isTablet only selects the card layout further down. sheetState, scope,
 * context and tracker are passed through to the options handler and are not used directly here.
 */
@Composable
fun SavedArticlesUi(
    isTablet: Boolean,
    sheetState: ModalBottomSheetState,
    appViewModel: AppViewModel,
    model: ArticleViewModel = hiltViewModel()
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Read on each composition and used only to choose between the two empty-state drawables.
    val dark = appViewModel.isDark()

    val tracker = LocalAnalyticsTracker.current

    // The screen path joins the app_lang string resource with "/saved-articles", giving "/" + lang
    // + "/saved-articles". Every other argument is passed as empty, null or false.
    TrackScreenViewStartEvent(
        "/" + stringResource(R.string.app_lang) + "/saved-articles",
        "",
        "",
        "",
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        false
    )

    // Because the initial value is an empty list, the first frames show the empty state until the
    // flow emits. Collection follows the lifecycle, so it stops while the screen is below the
    // started state.
    val articles = model.getSavedArticles().collectAsStateWithLifecycle(initialValue = emptyList()).value

    Scaffold(
        modifier = Modifier
            .testTag("SavedArticlesUi"),
        topBar = {}
    ) {
        Box(
            Modifier
                .padding(it)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            if (articles.isEmpty()) {
                // The key "inlineContent" must match the id given to appendInlineContent below, or
                // the placeholder is not laid out. The placeholder reserves a 24sp by 24sp slot
                // centred on the text line, and its content lambda draws nothing into it.
                val tmp = mapOf(
                    "inlineContent" to InlineTextContent(
                        Placeholder(24.sp, 24.sp, PlaceholderVerticalAlign.Center)
                    ) {}
                )
                // The vertical scroll keeps the 240dp image and the message reachable when the
                // available height is smaller than their combined size.
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(top = 8.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(if (dark) R.drawable.empty_bookmark else R.drawable.icons_bookmark),
                        contentDescription = "empty",
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier.size(240.dp)
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // The message is built from two string resources with the inline slot between
                    // them. "[icon]" is the alternate text used for that slot.
                    val string = buildAnnotatedString {
                        append(stringResource(id = R.string.txt_empty_saved_1))
                        appendInlineContent("inlineContent", "[icon]")
                        append(stringResource(id = R.string.txt_empty_saved_2))
                    }
                    Text(
                        text = string,
                        modifier = Modifier.padding(20.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Center,
                        inlineContent = tmp,
                        style = settingsTitleTextStyle
                    )
                }
            } else {
                // Each options click builds a fresh handler from SavedArticleOptionsClick and
                // immediately invokes it with the tapped article.
                listingArticles(
                    articles = articles,
                    isTablet = isTablet,
                    onOptionsClick = {
                        SavedArticleOptionsClick(
                            appViewModel,
                            scope,
                            model,
                            context,
                            tracker,
                            sheetState
                        )(it)
                    }
                )
            }
        }
    }
}


/**
 * Lays out the given articles in a lazy column with an 8dp bottom padding. It does not decide what
 * an item click does beyond choosing which click factory to call.
 */
@Composable
fun listingArticles(
    articles: List<ArticleAndMultimedia>,
    isTablet: Boolean,
    onOptionsClick: (articleItem: ArticleAndMultimedia) -> Unit
) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 8.dp)
    ) {
        // Tablets get the side-by-side card and phones the stacked card. Both open the article
        // through onItemClick.
        if (isTablet) {
            // Each tap constructs a SavedArticleTabletClick with the current context and invokes
            // it with the tapped article.
            items(articles) { article ->
                SavedArticleViewTablet(
                    article = article,
                    onOptionsClick = onOptionsClick,
                    onItemClick = { SavedArticleTabletClick(context)(it) }
                )
            }
        } else {
            // Each tap constructs a SavedArticleClick with the current context and invokes it with
            // the tapped article.
            items(articles) { article ->
                SavedArticleView(
                    article = article,
                    onOptionsClick = onOptionsClick,
                    onItemClick = { SavedArticleClick(context)(it) }
                )
            }
        }
    }
}

/**
 * Tablet card with the text column on the left and the image on the right, inside a row of fixed
 * 285dp height. Weights of 1 and 1.7 split the row's remaining width in the ratio 1:1.7, so the
 * image takes about 1.7/2.7, roughly 63%, of it.
 */
@Composable
fun SavedArticleViewTablet(
    article: ArticleAndMultimedia,
    onOptionsClick: (articleItem: ArticleAndMultimedia) -> Unit,
    onItemClick: (articleItem: ArticleAndMultimedia) -> Unit
) {
    // find returns the first image whose dimensions include the ratio "16x9". If there is no such
    // image, or its image or url is null, the path is an empty string.
    val imagePath =
        (article.images.find { imgDims -> imgDims.dimensions.any { it.ratio == "16x9" } })?.image?.url
            ?: ""

    // The clickable covers the whole card, padding included, and opens the article. The options
    // action is reached through the date component's lambda.
    Box(
        modifier = Modifier
            .testTag("SavedArticleViewTablet")
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.tertiary)
            .clickable {
                onItemClick.invoke(article)
            }
    ) {
        Row(
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 20.dp)
                .fillMaxWidth()
                .height(285.dp)
                .background(MaterialTheme.colorScheme.tertiary),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .testTag("ConstraintLayout")
                    .weight(1f)
                    .padding(end = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = article.article.title,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = boardingTextStyle
                )
                // The weighted spacer takes up the leftover height of the column, which pushes the
                // date row to the bottom of the 285dp card.
                Spacer(modifier = Modifier.weight(1f))
                val context = LocalContext.current
                // The updated date is formatted with the pattern "dd MMM yyyy". The trailing
                // lambda passes this article to onOptionsClick.
                HeroDateComponent(
                    formatDate(
                        context,
                        article.article.updatedDate,
                        outputFormat = "dd MMM yyyy"
                    )
                ) {
                    onOptionsClick(article)
                }
            }

            // fillMaxHeight together with the 1.7 weight makes the image fill the full row height
            // and most of its width.
            ImageComponent(
                Modifier
                    .fillMaxHeight()
                    .weight(1.7f),
                imagePath,
                article.video,
                true
            )
        }
    }
}

/**
 * Phone card with a stacked layout: a full-width image of 184dp height, then the title, then a row
 * with the date at the start and an options button at the end.
 */
@Composable
fun SavedArticleView(
    article: ArticleAndMultimedia,
    onOptionsClick: (articleItem: ArticleAndMultimedia) -> Unit,
    onItemClick: (articleItem: ArticleAndMultimedia) -> Unit
) {
    // Uses the same 16x9 image selection as the tablet card, with the same empty-string fallback.
    val imagePath =
        (article.images.find { imgDims -> imgDims.dimensions.any { it.ratio == "16x9" } })?.image?.url
            ?: ""

    // Tapping anywhere on the card opens the article, except on the options button, which handles
    // its own click.
    Box(
        modifier = Modifier
            .testTag("SavedArticleView")
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.tertiary)
            .clickable {
                onItemClick.invoke(article)
            }
    ) {
        Column(
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 20.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.tertiary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ImageComponent(
                Modifier
                    .fillMaxWidth()
                    .height(184.dp),
                imagePath,
                article.video,
                true
            )

            Text(
                text = article.article.title,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                style = heroContentTextStyle
            )
            // The date and the button are positioned against each other here, instead of inside a
            // Row.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 11.dp)
                    .testTag("ConstraintLayout")
            ) {
                // One reference is created for the date text and one for the options button.
                val (date, imgOptions) = createRefs()
                val context = LocalContext.current
                Text(
                    text = formatDate(
                        context,
                        article.article.updatedDate,
                        outputFormat = "dd MMM yyyy"
                    ),
                    modifier = Modifier.constrainAs(date) {
                        // The date is linked to both the top and the bottom of the parent, which
                        // centres it vertically, and to the start edge.
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    color = grayColor,
                    style = breakingDateTextStyle
                )

                // The button's click passes the article to onOptionsClick, separate from the
                // card's item click.
                IconButton(
                    onClick = {
                        onOptionsClick(article)
                    },
                    modifier = Modifier
                        .testTag("IconButton")
                        .constrainAs(imgOptions) {
                            // The button's top and bottom are linked to the date's, which centres
                            // it vertically on the date line, while its end is pinned to the
                            // parent's end.
                            bottom.linkTo(date.bottom)
                            top.linkTo(date.top)
                            end.linkTo(parent.end)
                        }
                ) {
                }
            }
        }
    }
}
