/*
 * Builds the landing screen: a collapsing top app bar over a scrollable tab row and a horizontal
 * pager with one page per loaded section, plus a connectivity banner and a full-screen offline
 * view. MainUi keeps the connectivity flag in articleViewModel.hasInternet, which network
 * callbacks update, and passes it down with two shared index states, navToHomeSectionPos and
 * scrollPage. SectionsScreen turns a non-negative value in either state into a single pager scroll
 * and then resets it to -1. The tab row and the pager share one PagerState, so a tab click moves
 * the pager, and the pager's current page both selects the tab and picks the section reported to
 * screen-view tracking.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.headerUnSelectedTextStyle
import net.renvivex.android.alhadath.theme.noInternetTextStyle
import net.renvivex.android.alhadath.theme.primaryColor
import net.renvivex.android.alhadath.theme.greenColor
import net.renvivex.android.alhadath.theme.redColor
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.theme.shadowColor
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionComponentViewModel
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionFragment
import net.renvivex.android.alhadath.ui.navigation.SectionViewModel
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.alhadath.utils.OpenWifiSettings
import net.renvivex.android.alhadath.utils.RegisterNetworkCallback
import net.renvivex.android.alhadath.utils.TrackScreenViewStartEvent
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.alhadath.R

/**
 * Connects the app bar's enter-always scroll behavior to the Scaffold through nestedScroll. A
 * scroll in the content collapses the bar, and any upward scroll brings it back.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun MainUi(
    isTablet: Boolean,
    sheetState: ModalBottomSheetState,
    appViewModel: AppViewModel,
    navToHomeSectionPos: MutableState<Int>,
    sectionViewModel: SectionViewModel = hiltViewModel(),
    sectionComponentViewModel: SectionComponentViewModel  = hiltViewModel(),
    articleViewModel: ArticleViewModel  = hiltViewModel(),
) {
    val context = LocalContext.current
    val state = rememberTopAppBarState()
    // This saved flag goes to every SectionFragment. SectionsScreen sets it to true when a
    // navToHomeSectionPos request arrives while the pager is on page 0.
    val lazyState = rememberSaveable { mutableStateOf(false)}
    // Starts at 0 instead of -1. Once tabs load, SectionsScreen therefore scrolls to page 0 once
    // and then clears the value to -1.
    val scrollPage = rememberSaveable { mutableIntStateOf(0) }
    val behavior = TopAppBarDefaults.enterAlwaysScrollBehavior(state)
    // MenuIconContent starts activities with this launcher. A result with null data is ignored. A
    // result whose data lacks SECTION_INDEX_KEY falls back to 0, which jumps to the first section.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.let { data ->
            val sectionIndex = data.getIntExtra("SECTION_INDEX_KEY", 0)
            // The LaunchedEffect keyed on this value does the scrolling, then resets it to -1.
            scrollPage.intValue = sectionIndex
        }
    }
    // onAvailable writes only when the flag is false, so repeated availability callbacks cause no
    // extra state writes. onLost always writes false.
    RegisterNetworkCallback(
        onAvailable = { network ->
                if (!articleViewModel.hasInternet.value) {
                    articleViewModel.hasInternet.value = true
                }
        },
        onLost = {
            articleViewModel.hasInternet.value = false
        }
    )
    Scaffold(
        modifier = Modifier.testTag("MainUi").nestedScroll(behavior.nestedScrollConnection),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Image(painter = painterResource( R.drawable.header_logo), "")
                },
                navigationIcon = { MenuIconContent(launcher, context)() },
                actions = { LiveButtonContent(context)(this) },
                colors = TopAppBarDefaults.mediumTopAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
                scrollBehavior = behavior,
            )
        },

        ) { values ->

            Box (Modifier.padding(values).fillMaxSize(), contentAlignment = Alignment.TopStart){
                // This runs from composition, so it runs again on every recomposition of this
                // content. Reading hasInternet.value here also makes this scope recompose on each
                // connectivity change, which requests the sections again with the new flag.
                sectionViewModel.getSectionsAndSubSections(articleViewModel.hasInternet.value)
                // The StateFlow is passed through uncollected. SectionsScreen collects it, so that
                // screen recomposes when the list changes.
                SectionsScreen(isTablet,sheetState,articleViewModel.hasInternet,appViewModel, lazyState = lazyState,sectionViewModel.listSectionsAndSubs, sectionComponentViewModel,articleViewModel, navToHomeSectionPos = navToHomeSectionPos, scrollPage = scrollPage)
            }
        }
}

/**
 * Shows the connectivity banner, then either a spinner while the section list is empty or the tab
 * row and pager once it has entries.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun SectionsScreen(isTablet:Boolean,sheetState: ModalBottomSheetState,hasNetWork:MutableState<Boolean>,appViewModel: AppViewModel, lazyState:MutableState<Boolean> , listSectionsAndSubs: StateFlow<List<SectionAndSubSections>>, sectionViewModel: SectionComponentViewModel, articleViewModel:ArticleViewModel, navToHomeSectionPos:MutableState<Int>, scrollPage:MutableIntState) {
    val scope = rememberCoroutineScope()
    // Collection follows the lifecycle and stops below STARTED. The list stays empty until the
    // first emission, which keeps the spinner shown.
    val tabs = listSectionsAndSubs.collectAsStateWithLifecycle().value
    val context = LocalContext.current

    // Read here because SectionItemClickHandler, created inside the pager, needs it as a plain
    // argument.
    val tracker = LocalAnalyticsTracker.current

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        NoInternetConnectionTopBarView(hasNetWork)
        // weight(1f) gives the spinner the height left under the banner. AnimatedVisibility
        // animates it out when the first non-empty list arrives.
        AnimatedVisibility(visible = tabs.isEmpty(), modifier = Modifier.weight(1f)) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .testTag("Indicator")
                        .align(Alignment.Center),
                    color = primaryColor
                )
            }
        }

        // The pager state is created only once tabs exist. Its pageCount lambda reads tabs.size,
        // so a new list changes the page count without a new state.
        if(tabs.isNotEmpty()){
            val state = rememberPagerState(pageCount = { tabs.size })
            // The effect is keyed on the requested index and is composed only while the index is
            // non-negative. For example, a request for 3 while on page 0 sets lazyState to true,
            // jumps to page 3 and writes -1, which removes the effect until the next request.
            if (navToHomeSectionPos.value >= 0) {
                LaunchedEffect(navToHomeSectionPos.value) {
                    if(state.currentPage == 0){
                        lazyState.value = true
                    }
                    state.scrollToPage(navToHomeSectionPos.value)
                    navToHomeSectionPos.value = -1
                }
            }
            // A negative value means no pending request. Resetting it to -1 after the scroll lets
            // the same index be requested again and keeps the request from replaying.
            if (scrollPage.intValue >= 0) {
                // On the first composition with tabs, scrollPage still holds 0 from MainUi. The
                // result is one scrollToPage(0) followed by the reset.
                LaunchedEffect(scrollPage.intValue) {
                   state.scrollToPage(scrollPage.intValue)
                   scrollPage.intValue = -1
                }
            }
            // Tab selection follows the pager's current page. The click handler launches in the
            // remembered scope because scrollToPage suspends and onClick does not. scrollToPage
            // jumps to the page without animating.
            HeadersTabRow(tabs,state.currentPage){page->
                scope.launch {
                    state.scrollToPage(page)
                }
            }

            // Starts at 0, so the first section is tracked on first composition before any page
            // change is observed. Tracking is skipped while it is not a valid index into tabs.
            val trackSectionPos = rememberSaveable { mutableStateOf(0) }
            if(trackSectionPos.value in tabs.indices){
                val section = tabs[trackSectionPos.value].section
                // Runs from composition with the section at trackSectionPos, so it runs again
                // whenever that position changes. Null section fields are passed as empty strings,
                // and the other arguments are fixed.
                TrackScreenViewStartEvent(section.screenName ?: "", section.gaSection ?: "", section.title ?: "", section.gaSubSection ?: "","","","","", "click", "", "", true)
            }
                // The effect restarts on each page change. snapshotFlow emits the current page as
                // soon as it starts collecting, so trackSectionPos always ends up at the page the
                // pager shows.
                LaunchedEffect(state.currentPage) {
                    snapshotFlow { state.currentPage }.collectLatest {
                        trackSectionPos.value = it
                    }
                }


            // One page on each side of the visible page is composed in advance. The page index
            // passed in is used directly as an index into tabs.
            HorizontalPager(state = state,modifier = Modifier.fillMaxSize().testTag("pager"), beyondViewportPageCount = 1) {
                val section = tabs[it].section
                SectionFragment(
                    modifier = Modifier.testTag("Section$it"),
                    isTablet = isTablet,
                    hasNetWork = hasNetWork,
                    section = section,
                    lazyState,
                    tabs,
                    sectionViewModel, {
                        // This callback takes the pager back to the first section, page 0.
                        scope.launch {
                            state.scrollToPage(0)
                        }
                    }, OnMoreClickHandler(scope, tabs, state, it, context),
                    onOptionsClick = SectionItemClickHandler(appViewModel, scope, section, tabs, it, articleViewModel, context, tracker, sheetState, state)
                )
            }
        }
    }
}

/**
 * Finds the first section whose path equals sectionComponentPath, then scrolls to that section's
 * position in tabs. For paths [a, b, c] and "c", pos is 2. If no path matches, nothing scrolls.
 */
suspend fun onMoreClick(sectionComponentPath:String,tabs:List<SectionAndSubSections>,state:PagerState,page:Int,context: Context){
    val selectedIndex = tabs.firstOrNull {section->
        section.section.path == sectionComponentPath
    }
    if (selectedIndex != null) {
        val pos = tabs.indexOf(selectedIndex)
        state.scrollToPage(pos)
    }
}
/**
 * Draws a scrollable row of section titles whose indicator is as wide as the selected title's
 * text, not the whole tab. selectedTabIndex must be a valid index into tabs, because both
 * tabPositions and tabWidths are read with it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HeadersTabRow(tabs: List<SectionAndSubSections>,selectedTabIndex:Int,onTabClick:(Int)-> Unit){
    // Converts the measured pixel widths of the title texts to Dp for tabWidths.
    val density = LocalDensity.current
    // Sized to tabs.size, and rebuilt when that size changes. Every entry is 0.dp until its Text
    // reports a measured width, so the indicator grows from zero width on first layout.
    val tabWidths = remember(tabs.size) {
        val tabWidthStateList = mutableStateListOf<Dp>()
        repeat(tabs.size) {
            tabWidthStateList.add(0.dp)
        }
        tabWidthStateList
    }
    // The shadow and zIndex(1f) draw the row's elevation over the pager, which is its sibling
    // below it in the Column. edgePadding of 0 lets the first tab start at the row's edge.
    ScrollableTabRow(selectedTabIndex = selectedTabIndex,modifier = Modifier.testTag("TabRow") .shadow(elevation = AppBarDefaults.TopAppBarElevation, spotColor = shadowColor).zIndex(1f),containerColor = MaterialTheme.colorScheme.onBackground,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.customTabIndicatorOffset(
                    currentTabPosition =
                    tabPositions[selectedTabIndex],
                    tabWidth = tabWidths[selectedTabIndex]
                ),
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
        },
        divider = {
            HorizontalDivider(thickness = 2.dp)
        }
   ) {
        // Each title writes its measured width into tabWidths at its own index. Because tabWidths
        // is a snapshot list, each write recomposes the indicator with the new width.
        tabs.forEachIndexed { index, tabData ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = {
                    onTabClick(index)
                },
                modifier = Modifier.testTag("tab$index"),


                text = {
                    Text(
                        text = tabData.section.title ?: "",
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            tabWidths[index] =
                                with(density) { coordinates.size.width.toDp() }
                        },
                        style = if(selectedTabIndex == index) headerSelectedTextStyle else headerUnSelectedTextStyle
                    )
                }
            )
        }
    }
}
/**
 * Centres an animated indicator of the given width inside the current tab. The offset is (left +
 * right − width) / 2. For example, a tab spanning 100–200 dp with 60 dp of text gets an offset of
 * 120 dp, so the indicator spans 120–180 dp. Both the width and the offset animate over 250 ms
 * whenever the selected tab or its measured width changes.
 */
@Suppress("UnusedReceiverParameter")
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // Calculate the width of the tab indicator
    val indicatorWidth by animateDpAsState(
        targetValue = tabWidth,
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing
        ),
        label = ""
    )

    // Calculate the horizontal position of the tab indicator
    val indicatorOffset by animateDpAsState(
        targetValue = ((currentTabPosition.left +
                currentTabPosition.right - tabWidth) / 2),
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing
        ), label = ""
    )

    // Align to the bottom start, then offset and size the indicator
    this
        .fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(indicatorWidth)
}

/**
 * Shows a red banner while hasIntent is false. After any outage, it shows a green "restored"
 * banner for 1.5 seconds once the connection returns. showGreen is saveable, so a pending green
 * banner survives configuration changes.
 */
@Composable
fun NoInternetConnectionTopBarView(hasIntent:MutableState<Boolean>){
    val showGreen = rememberSaveable { mutableStateOf(false)}
    // The banner is visible while offline, or while online with a green banner still pending. If
    // the app starts online, nothing is shown.
    AnimatedVisibility(visible = !hasIntent.value || (hasIntent.value && showGreen.value)) {
        if(!hasIntent.value){
            // Marks that an outage happened. This is the only place showGreen becomes true, so the
            // green state can follow only a red one.
            showGreen.value = true
        }
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(if (hasIntent.value) greenColor else redColor)
            .padding(15.dp),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(if (hasIntent.value) R.drawable.icons_wifi else R.drawable.combined_shape), contentDescription = "internet_image",tint = whiteColor)
            Text(text = stringResource(id = if (hasIntent.value) R.string.connection_restored else R.string.no_connection), modifier = Modifier.padding(start = 8.dp), style =  breakingDateTextStyle)
        }

        // The effect starts when this branch enters composition and clears showGreen after 1500
        // ms, which hides the banner. If the connection drops again first, the branch leaves
        // composition and the effect is cancelled.
        if(hasIntent.value && showGreen.value){
            LaunchedEffect(Unit) {
                delay(1500)
                showGreen.value = false
            }
        }
    }
}

/**
 * Shows a spinner for 500 ms, then the offline message with retry and settings actions. Tablets
 * get bordered buttons with text labels, and phones get icon buttons. Retrying sets showLoader
 * back to true, so the spinner reappears for another 500 ms whatever onRetry does.
 */
@Composable
internal fun NoInternetConnectionContentView(isTablet: Boolean, onRetry: () -> Unit = {}) {
    val context = LocalContext.current
    val showLoader = rememberSaveable { mutableStateOf(true)}
    Row(modifier = Modifier
        .fillMaxSize()
        .padding(20.dp)
        .background(Color.Transparent), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        if(showLoader.value){
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
            // Each time showLoader turns true, this branch enters composition again and starts a
            // new delay. The spinner is therefore shown for 500 ms after every retry.
            LaunchedEffect(Unit) {
                delay(500)
                showLoader.value = false
            }
        }else{
            Column(modifier =Modifier
                .verticalScroll(rememberScrollState())
                .weight(2f), horizontalAlignment = Alignment.CenterHorizontally)
            {
                Image(painter = painterResource(id = if (isTablet) R.drawable.error_asset_large else R.drawable.error_asset_light), contentDescription = "error_asset",modifier = Modifier.padding(top = 12.dp))
                Text(text = stringResource(id = R.string.no_connection), modifier = Modifier.padding(top = 16.dp), color = MaterialTheme.colorScheme.onPrimaryContainer, style = noInternetTextStyle)
                Text(text = stringResource(id = R.string.error_no_connection), modifier = Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.onPrimary, textAlign = TextAlign.Center, style =  headerUnSelectedTextStyle)
                if(isTablet) {
                    Row(
                        modifier = Modifier
                            .padding(top = 20.dp, bottom = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Shows the spinner again before calling onRetry, matching the phone
                        // button below.
                        Box(modifier = Modifier.clickable {
                            showLoader.value = true
                            onRetry()
                        }, contentAlignment = Alignment.TopStart) {
                            Icon(painter = painterResource(id = R.drawable.buttons_border_filter), contentDescription = "retry", tint = MaterialTheme.colorScheme.onTertiaryContainer)
                        Text(text = stringResource(id = R.string.click_retry), modifier = Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.onTertiaryContainer, style = headerSelectedTextStyle)
                        }
                        Spacer(Modifier.size(16.dp))
                        Box(modifier = Modifier.clickable { OpenWifiSettings(context) }, contentAlignment = Alignment.TopStart) {
                            Icon(painter = painterResource(id = R.drawable.buttons_border), contentDescription = "open_settings", tint = MaterialTheme.colorScheme.onTertiaryContainer)
                            Text(text = stringResource(id = R.string.go_to_settings), modifier = Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.onTertiaryContainer, style = headerSelectedTextStyle)
                        }
                    }
                }else{
                    Column(
                        modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        IconButton(
                            onClick = {
                                showLoader.value = true
                                onRetry()
                            }) {
                            Icon(
                                painter = painterResource(id = R.drawable.refresh_asset_light),
                                contentDescription = "retry",
                                tint = MaterialTheme.colorScheme.onPrimary
                            )
                        }
                        Spacer(Modifier.size(16.dp))
                        IconButton(onClick = {
                            OpenWifiSettings(context)
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.settings_asset_light),
                                contentDescription = "open_settings",
                                tint = MaterialTheme.colorScheme.onPrimary
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Sends url as plain text through ACTION_SEND, wrapped in a chooser titled "Share URL", and starts
 * it with the given context.
 */
fun shareClick(url:String,context: Context) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }

    val shareIntent = Intent.createChooser(sendIntent, "Share URL")
    context.startActivity(shareIntent)
}



@Preview(showBackground = true,showSystemUi = true)
@Composable
fun NoInternetConnectionViewPreview() {
    // Provides a right-to-left layout direction to the preview's content.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
    }
}
