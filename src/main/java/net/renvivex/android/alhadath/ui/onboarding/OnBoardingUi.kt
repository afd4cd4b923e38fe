/*
 * Runs the first-launch onboarding as a five-page horizontal pager: welcome, notification choices,
 * an auto-scrolling image slider, display mode and a privacy-policy page. OnBoardingUi owns the
 * pager state and gives each page an onButtonClick lambda. For pages 0 to 3 that lambda launches a
 * coroutine that animates to the next index, and the last page gets the caller's onLastClick
 * instead. Pages act through helpers as the user advances: notification channels are created from
 * the switches, the mode is written to AppViewModel, and a tapped policy term is handed to
 * openBrowser. Every page's padding depends on isTablet.
 */
package net.renvivex.android.alhadath.ui.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.boardingTextStyle
import net.renvivex.android.alhadath.theme.breakingHeaderTextStyle
import net.renvivex.android.alhadath.theme.headerUnSelectedTextStyle
import net.renvivex.android.alhadath.theme.onBoardingTextStyle
import net.renvivex.android.alhadath.ui.components.HeroButton
import net.renvivex.android.alhadath.ui.landingpage.createBreakingChannel
import net.renvivex.android.alhadath.ui.landingpage.createClevertapChannel
import net.renvivex.android.alhadath.ui.settings.ModeUiView
import net.renvivex.android.alhadath.ui.settings.NotificationComponent
import net.renvivex.android.alhadath.ui.settings.openBrowser
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentType
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

/**
 * Passed to openBrowser as the screen label when the privacy link is tapped.
 */
private const val screenName = "onBoarding"

/**
 * Drawables cycled by AdsSlider. The list size is both the slider's page count and the modulus of
 * its auto-advance, so adding or removing entries changes the loop length with no other edits.
 */
val adsImages = listOf(
    R.drawable.arabic_01,
    R.drawable.arabic_02,
    R.drawable.arabic_02_copy,
    R.drawable.arabic_03,
    R.drawable.arabic_03_copy
)

/**
 * Hosts the five onboarding pages and advances them in order; only the last page's button leaves
 * the flow, through onLastClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnBoardingUi(
    isTablet: Boolean,
    onLastClick: () -> Unit,
    showNotificationPermission: () -> Unit,
) {

    // The page count of 5 must match the when branches 0 to 4 below. The when has no else branch,
    // so any extra index would render an empty page.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
    ) {
        5
    }
    val coroutineScope = rememberCoroutineScope()
    val tracker: AnalyticsTracker = LocalAnalyticsTracker.current
    val context = LocalContext.current
    // The lambda parameter is the page index being composed.
    HorizontalPager(state = pagerState) {
        when (it) {
            // launch returns at once, so showNotificationPermission is called while the scroll to
            // page 1 is still animating, not after it.
            0 -> OnBoardingWelcomeScreen(
                isTablet,
                onButtonClick = {
                    coroutineScope.launch { pagerState.animateScrollToPage(1) }
                    showNotificationPermission()
                }
            )

            // Channel creation happens inside this page's own button handler before the lambda
            // given here runs.
            1 -> OnBoardingNotificationScreen(
                isTablet, onButtonClick = {
                    coroutineScope.launch { pagerState.animateScrollToPage(2) }
                }
            )

            2 -> OnBoardingAdsScreen(isTablet, onButtonClick = {
                coroutineScope.launch { pagerState.animateScrollToPage(3) }
            })
            3 -> OnBoardingModeScreen(isTablet, onButtonClick = {
                coroutineScope.launch { pagerState.animateScrollToPage(4) }
            })
            // No scroll on the final page; the caller's onLastClick decides what follows
            // onboarding.
            4 -> OnBoardingPrivacyScreen(isTablet, onButtonClick = onLastClick)
        }
    }
}


/**
 * Welcome page: a heading, three feature rows built from string and drawable resources, then an
 * arrow button. Horizontal padding is 150dp on tablets and 20dp on phones, and top padding is
 * 110dp against 68dp.
 */
@Composable
fun OnBoardingWelcomeScreen(isTablet: Boolean, onButtonClick: () -> Unit) {
    Row {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState(0))
                .background(color = MaterialTheme.colorScheme.tertiary)
                .padding(
                    start = if (isTablet) 150.dp else 20.dp,
                    top = if (isTablet) 110.dp else 68.dp,
                    end = if (isTablet) 150.dp else 20.dp,
                    bottom = 0.dp,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Rebuilt on every composition from resources. The list order sets both the display
            // order and the test tags welcome0 to welcome2.
            val animalList = listOf(
                OnBoardingModel(
                    stringResource(id = R.string.top_stories_title),
                    stringResource(id = R.string.top_stories_content),
                    R.drawable.news_ar
                ),
                OnBoardingModel(
                    stringResource(id = R.string.live_news_title),
                    stringResource(id = R.string.live_news_content),
                    R.drawable.live_stream_ar
                ),
                OnBoardingModel(
                    stringResource(id = R.string.save_articles_title),
                    stringResource(id = R.string.save_articles_content),
                    R.drawable.icons_saving
                )
            )
            Text(
                text = stringResource(id = R.string.welcome_massage),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                textAlign = TextAlign.Center,
                style = breakingHeaderTextStyle
            )

            Column(horizontalAlignment = Alignment.Start) {
                // For example, the live-news entry sits at index 1, so it is tagged "welcome1".
                animalList.forEachIndexed { index, model ->
                    WelcomeItem(model, Modifier.testTag("welcome$index"))
                }
            }
            Spacer(modifier = Modifier.size(32.dp))
            // The weighted spacer absorbs whatever column height is left after the fixed children.
            // The fixed 32dp spacer above keeps a minimum gap before the button either way.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(
                onClick = onButtonClick,
                content = { Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null) },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.size(34.dp))
        }
    }
}

/**
 * Notification page: two switches choose which channels to create when the arrow is pressed.
 */
@Composable
fun OnBoardingNotificationScreen(isTablet: Boolean, onButtonClick: () -> Unit) {
    val context = LocalContext.current
    // Both switches start on. They are held with remember rather than rememberSaveable, so a
    // choice lasts only while this page stays in composition.
    val isBreakingNews = remember { mutableStateOf(true) }
    val newsLetter = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.tertiary)
            .verticalScroll(rememberScrollState(0))
            .padding(
                start = if (isTablet) 150.dp else 20.dp,
                top = if (isTablet) 110.dp else 28.dp,
                end = if (isTablet) 150.dp else 20.dp,
                bottom = 0.dp,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.txt_alerts_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Center,
            style = breakingHeaderTextStyle
        )
        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = stringResource(id = R.string.txt_alerts_content),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.inverseOnSurface,
            textAlign = TextAlign.Center,
            style = headerUnSelectedTextStyle
        )
        Spacer(modifier = Modifier.size(48.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.background)
                .padding(8.dp)
                .testTag("notification"),
            horizontalAlignment = Alignment.Start
        ) {
            // NotificationComponent receives the MutableState itself, so toggling the switch
            // writes straight into isBreakingNews, which the button handler reads.
            NotificationComponent(
                             title = stringResource(id = R.string.pref_breaking_news),
                    switchCheck = isBreakingNews,
                modifier = Modifier.testTag("breaking")
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.secondary
            )
            NotificationComponent(
                title = stringResource(id = R.string.pref_personalized_notifications),
                switchCheck = newsLetter,
                modifier = Modifier.testTag("news")
            )

        }
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.size(32.dp))
        // Each channel is created only if its switch is on when pressed. A switch left off creates
        // nothing here, and navigation happens only after any channel creation.
        IconButton(
            onClick = {
                if (isBreakingNews.value) createBreakingChannel(context)
                if (newsLetter.value) createClevertapChannel(context)
                onButtonClick.invoke()

            }, content = { Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("IconButton")
        )
        Spacer(modifier = Modifier.size(34.dp))
    }
}

/**
 * Ad-preview page: title and description text above the auto-scrolling AdsSlider, then the arrow
 * button that advances the pager.
 */
@Composable
fun OnBoardingAdsScreen(isTablet: Boolean, onButtonClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.tertiary)
            .verticalScroll(rememberScrollState(0))
            .padding(
                start = if (isTablet) 150.dp else 20.dp,
                top = if (isTablet) 110.dp else 28.dp,
                end = if (isTablet) 150.dp else 20.dp,
                bottom = 0.dp,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.ads_boarding_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Center,
            style = onBoardingTextStyle
        )
        Text(
            text = stringResource(id = R.string.ads_boarding_content),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = MaterialTheme.colorScheme.inverseOnSurface,
            textAlign = TextAlign.Center,
            style = headerUnSelectedTextStyle
        )
        Spacer(modifier = Modifier.size(32.dp))
        AdsSlider()
        Spacer(modifier = Modifier.size(32.dp))
        Spacer(modifier = Modifier.weight(1f))
        IconButton(
            onClick = onButtonClick,
            content = { Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("IconButton")
        )
        Spacer(modifier = Modifier.size(32.dp))
    }
}

/**
 * Image pager that advances by itself every three seconds through adsImages and wraps back to the
 * first image after the last.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AdsSlider() {
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
    ) {
        adsImages.size
    }
    // Tracks the auto-advance index separately from pagerState. A manual swipe does not change it,
    // so the next tick continues from the last automatic index.
    var currentPage by remember { mutableStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // LaunchedEffect(Unit) starts once when AdsSlider enters composition. The loop runs in
    // rememberCoroutineScope, which is tied to this composable, so the loop ends when the slider
    // leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // Moves the slider on to the next image in a loop
            while (true) {
                delay(3000)
                // With five images, index 4 gives (4 + 1) % 5 = 0, so the slider wraps to the
                // first image instead of overrunning.
                currentPage = (currentPage + 1) % adsImages.size
                pagerState.animateScrollToPage(currentPage)
            }
        }
    }
    HorizontalPager(state = pagerState, modifier = Modifier.testTag("slider")) {
        // The page index maps directly into adsImages; the image has no content description.
        Image(painter = painterResource(id = adsImages[it]), contentDescription = null)

    }

}


/**
 * Privacy page: a heading, a paragraph whose trailing policy term is a tappable link, a brand
 * image in an elevated card, and the arrow button that ends onboarding.
 */
@Composable
fun OnBoardingPrivacyScreen(isTablet: Boolean, onButtonClick: () -> Unit) {
    val context = LocalContext.current
    val tracker: AnalyticsTracker = LocalAnalyticsTracker.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState(0))
            .background(color = MaterialTheme.colorScheme.tertiary)
            .padding(
                start = if (isTablet) 150.dp else 20.dp,
                top = if (isTablet) 110.dp else 28.dp,
                end = if (isTablet) 150.dp else 20.dp,
                bottom = 0.dp,
            ),
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(R.string.privacy_policy),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            textAlign = TextAlign.Center,
            style = breakingHeaderTextStyle
        )
        // Uses the same resource as the heading, so the link text always matches the title.
        val term = stringResource(R.string.privacy_policy)
        val content = buildAnnotatedString {
            val privacyContent = stringResource(id = R.string.privacy_content)
            append(privacyContent)
            append(" ")
            // The term begins after the paragraph plus the single appended space. For example, a
            // 40-character paragraph puts the term at offset 41, and the annotation spans 41 up to
            // 41 + term.length, end exclusive.
            val start = privacyContent.length + 1
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontSize = 23.sp,
                    fontFamily = FontFamily(Font(R.font.renvivex_bold)),
                    letterSpacing = 0.sp
                )
            ) {
                append(term)
                // The link target is stored as a string annotation under the HYPERLINK tag over
                // exactly the term's characters. The click handler below finds it by offset, so
                // this range must stay aligned with what is appended.
                addStringAnnotation(
                    tag = ArticleComponentType.HYPERLINK.type,
                    annotation = "https://www.onboarding-news.example/tools/privacy-policy",
                    start = start,
                    end = start + term.length
                )
            }
        }
        Spacer(modifier = Modifier.size(16.dp))
        // onClick receives the tapped character offset and queries annotations over the zero-width
        // range start = end = offset. Taps on the plain paragraph return an empty list and do
        // nothing, while taps inside the term yield its URL.
        ClickableText(
            text = content, modifier = Modifier
                .testTag("content")
                .fillMaxWidth(),
            style = TextStyle(
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 23.sp,
                fontFamily = FontFamily(Font(R.font.renvivex_light)),
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp
            ),
            onClick = {
                val annotations = content.getStringAnnotations(
                    tag = ArticleComponentType.HYPERLINK.type,
                    start = it,
                    end = it
                )
                annotations.firstOrNull()?.let {
                    // The URL string goes to openBrowser together with the tracker and this
                    // screen's name.
                    openBrowser(it.item, context, tracker, screenName)
                }

            })
        Spacer(modifier = Modifier.size(48.dp))
        // The transparent container leaves only the 10dp elevation shadow visible around the
        // image.
        Card(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 10.dp
            )
        ) {
            Image(
                painter = painterResource(id = R.drawable.brand_main),
                contentDescription = "protect data",
            )
        }
        Spacer(modifier = Modifier.size(32.dp))
        Spacer(modifier = Modifier.weight(1f))
        IconButton(
            onClick = onButtonClick,
            content = { Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null) },
            modifier = Modifier
                .testTag("IconButton")
                .fillMaxWidth(),
        )
        Spacer(modifier = Modifier.size(34.dp))
    }
}

/**
 * One welcome row: the model's drawable at the start, then a title and content column. The content
 * description is the drawable's numeric resource id rendered as text.
 */
@Composable
fun WelcomeItem(onBoardingModel: OnBoardingModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(top = 32.dp),
    ) {
        Image(
            painterResource(id = onBoardingModel.imageUrl),
            contentDescription = onBoardingModel.imageUrl.toString()
        )
        Column(
            modifier = Modifier.padding(start = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = onBoardingModel.title,
                color = MaterialTheme.colorScheme.onPrimary,
                style = boardingTextStyle
            )
            // Right alignment applies only to the content line; the title has no explicit
            // textAlign.
            Text(
                text = onBoardingModel.content,
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Right,
                style = headerUnSelectedTextStyle
            )
        }

    }
}

/**
 * Mode page: reads the current mode from AppViewModel and keeps it in saveable state. It calls
 * saveMode with that value during composition, so the call repeats on each recomposition. On
 * tablets, the content sits between two weight-1 spacers at weight 3, taking 3/5 of the width.
 */
@Composable
fun OnBoardingModeScreen(
    isTablet: Boolean,
    viewModel: AppViewModel = hiltViewModel(),
    onButtonClick: () -> Unit,
) {
    val mode = viewModel.appMode()
    val modeValue = rememberSaveable { mutableStateOf(mode) }
    viewModel.saveMode(modeValue.value)
    if (isTablet) {
        Row(modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)) {
            // The weights 1 : 3 : 1 centre the mode UI at 60% of the row width.
            Spacer(modifier = Modifier.weight(1f))
            OnBoardingModeUi(Modifier
                .fillMaxHeight()
                .weight(3f), viewModel, onButtonClick = onButtonClick)
            Spacer(modifier = Modifier.weight(1f))
        }
    } else {
        OnBoardingModeUi(
            Modifier.fillMaxSize(),
            viewModel,
            onButtonClick = onButtonClick
        )
    }

}


/**
 * Mode picker body. ModeUiView edits modeValue, and that change recomposes this function, whose
 * saveMode call then stores the new value. HeroButton moves the pager on.
 */
@Composable
fun OnBoardingModeUi(
    modifier: Modifier,
    viewModel: AppViewModel = hiltViewModel(),
    onButtonClick: () -> Unit
) {
    val mode = viewModel.appMode()
    // rememberSaveable keeps the chosen mode across configuration changes. Its initial value comes
    // only from the first composition's appMode().
    val modeValue = rememberSaveable { (mutableStateOf(mode)) }
    viewModel.saveMode(modeValue.value)
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.background),
    ) {
        Column(
            modifier = modifier
                .padding(24.dp)
                .verticalScroll(rememberScrollState(0))
                .background(MaterialTheme.colorScheme.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Receives the MutableState, so a selection writes modeValue directly.
            ModeUiView(
                modeValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("ModeUiView")
                    .padding(top = 32.dp)
            )
            Spacer(modifier = Modifier.size(33.dp))
            Text(
                text = stringResource(R.string.txt_app_layout),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                textAlign = TextAlign.Center,
                style = breakingHeaderTextStyle
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = stringResource(R.string.app_layout_content),
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Center,
                style = headerUnSelectedTextStyle
            )
            Spacer(modifier = Modifier.size(32.dp))
            Spacer(modifier = Modifier.weight(1f))
            // onButtonClick is passed positionally as HeroButton's third argument and advances the
            // pager.
            HeroButton(
                modifier = Modifier.padding(bottom = 8.dp),
                title = stringResource(R.string.txt_save_continue),
                onButtonClick
            )
        }
    }
}


/**
 * Design-time preview of the welcome page in the Arabic locale on a 411 by 891 dp phone spec.
 */
@Preview(
    locale = "ar",
    name = "arabic",
    group = "ar", device = "spec:id=reference_phone,shape=Normal,width=411,height=891,unit=dp,dpi=420"
)
@Composable
fun WelcomePreview() {
    // Forces right-to-left layout so the preview mirrors as it would under an RTL locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        OnBoardingWelcomeScreen(isTablet = false, onButtonClick = {})
    }
}
