/*
 * Builds the navigation screen: a list of sections, each of which can show its latest article,
 * with pull-to-refresh and shimmer placeholders. NavigationUi puts a close button in a Scaffold
 * that finishes NavigationActivity, then hosts NavigationSectionsUi, which collects
 * viewModel.navItems and picks a layout. Tapping a card goes to onItemClick. A "breaking" section
 * starts BreakingNewsActivity, and any other section returns result code 12 with its index and
 * finishes the activity. Tapping an article title goes to onTitleClick, which opens either the
 * video screen or the article details. The close button and the non-breaking branch cast the
 * Context to NavigationActivity, so this UI has to be hosted by that activity.
 */
package net.renvivex.android.alhadath.ui.navigation

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage

import com.valentinilk.shimmer.shimmer

import kotlinx.coroutines.launch

import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingHeader
import net.renvivex.android.alhadath.theme.breakingContentTextStyle
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.breakingHeaderTextStyle
import net.renvivex.android.alhadath.theme.shimmerContentColor
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.ui.formattingDate
import net.renvivex.android.alhadath.ui.article.articledetails.openArticleDetailsActivity
import net.renvivex.android.alhadath.ui.breaking.BreakingNewsActivity
import net.renvivex.android.alhadath.ui.video.openVideoActivity
import net.renvivex.android.alhadath.utils.TrackScreenViewStartEvent
import net.renvivex.android.bo.activity.commons.util.DeviceUtils

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun NavigationUi(viewModel: NavigationViewModel, isTablet: Boolean) {

    val context = LocalContext.current

    // Tracks a screen view whose path is the app_lang string followed by "navigation", with every
    // other tracking field passed as empty, null or false.
    TrackScreenViewStartEvent(
        "/${stringResource(R.string.app_lang)}navigation",
        "", "", "", "",
        null, null, null, null, null, null,
        false
    )

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                modifier = Modifier,
                windowInsets = WindowInsets(0, 0, 0, 0),
                colors = TopAppBarDefaults.mediumTopAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
                title = {
                },
                navigationIcon = {
                    Image(
                        painter = painterResource(id = R.drawable.icons_close),
                        contentDescription = "close",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .clickable {
                                (context as NavigationActivity).finish()
                            }
                    )
                }
            )
        },
    ) { padding ->
        Box(Modifier
            .padding(padding)
            .fillMaxSize()) {
            NavigationSectionsUi(viewModel, isTablet)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NavigationSectionsUi(viewModel: NavigationViewModel, isTablet: Boolean) {
    val navItems =
        viewModel.navItems.collectAsStateWithLifecycle().value
    // Section indices handed to onItemClick count only "section" items, not all of navItems; for
    // [breaking, sectionA, sectionB], tapping sectionB sends 1, not 2, and the breaking item gets
    // -1, which its branch never uses.
    val pureSections = navItems.filter { it.section.viewType == "section" }

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // isRefreshing is the view model's state, written here and read by the indicator; nothing in
    // this file sets it back to false.
    val refreshing = viewModel.isRefreshing
    val pullRefreshState = rememberPullRefreshState(refreshing.value, {
        scope.launch {
            refreshing.value = true
            // The current connectivity is sampled at pull time and handed to the fresh fetch.
            viewModel.getMenuItemsSectionsFresh(DeviceUtils.hasNetworkConnection(context))
        }
    })

    Box(
        modifier = Modifier
            .testTag("NavigationSectionsUi")
            .padding(bottom = 4.dp)
            .pullRefresh(pullRefreshState)
    ) {
        // Branch order matters: an empty list shows placeholders on any device, and only a
        // non-empty list reaches the tablet or phone layout.
        when {
            navItems.isEmpty() -> {
                if (isTablet) {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Ten fixed placeholders; each index becomes a test tag, "shimmer0"
                        // through "shimmer9".
                        items(10) {
                            ShimmerNavigationItemView(it)
                        }
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        items(10) {
                            ShimmerNavigationItemView(it)
                        }
                    }
                }
            }
            isTablet -> {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Inside items, `it` is the row index, but inside the two callbacks below `it`
                    // is the NavItem that NavigationItemView passes back.
                    items(navItems.size) {
                        val item = navItems[it]
                        NavigationItemView(
                            item, {
                                onItemClick(pureSections.indexOf(item), it, context)
                            }, {
                                onTitleClick(it, context)
                            })
                    }
                }
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    items(navItems.size) {
                        val item = navItems[it]
                        NavigationItemView(
                            item, {
                                onItemClick(pureSections.indexOf(item), it, context)
                            }, {
                                onTitleClick(it, context)
                            })
                    }
                }
            }
        }

        // Declared after the list so the Box draws it on top, centred at the top edge.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .testTag("PullRefreshIndicator")
        )
    }

}

/**
 * Routes a section tap: breaking sections open their own activity, while all others report the
 * section index back to the caller and close this screen.
 */
fun onItemClick(index: Int, navItem: NavItem, context: Context) {
    if (navItem.section.viewType == "breaking") {
        val intent = Intent(context, BreakingNewsActivity::class.java)
        // The section's imgUrl travels under "BREAKING_url_KEY", and null analytics section values
        // are sent as empty strings.
        intent.putExtra("BREAKING_TITLE_KEY", navItem.section.title)
        intent.putExtra("BREAKING_url_KEY", navItem.section.imgUrl)
        intent.putExtra("section_screen_name", navItem.section.screenName)
        intent.putExtra("section_ga_section", navItem.section.gaSection ?: "")
        intent.putExtra("section_ga_subsection", navItem.section.gaSubSection ?: "")
        context.startActivity(intent)
    } else {
        // Other sections hand their index back to the calling activity
        val intent = Intent()
        intent.putExtra("SECTION_INDEX_KEY", index)
        (context as NavigationActivity).apply {
            // setResult has to come before finish so the caller receives code 12 and
            // SECTION_INDEX_KEY.
            setResult(12, intent)
            finish()
        }
    }
}

/**
 * Does nothing when the item has no article. The video screen opens only when a video exists and
 * the article has no body; every other case opens the article details by uuid.
 */
fun onTitleClick(navItem: NavItem, context: Context) {
    navItem.article?.let {
        if (it.video != null && !it.article.hasBody) {
            // A null video url is passed on as an empty string.
            openVideoActivity(
                context,
                it.video?.url ?: "",
                screenName = it.article.screenName,
                section = it.article.gaSection,
                subSection = it.article.gaSubSection
            )
        } else {
            openArticleDetailsActivity(context, it.article.uuid)
        }
    }
}

/**
 * Draws one section card. The section image fills the card, a breakingHeader-coloured layer is
 * stacked over it, and then the title and optional article text are drawn on top, because Box
 * draws its children in declaration order.
 */
@Composable
fun NavigationItemView(
    navItem: NavItem,
    onItemClick: (navItem: NavItem) -> Unit,
    onTitleClick: (navItem: NavItem) -> Unit
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .testTag("NavigationItemView")
            .fillMaxWidth()
            .padding(top = 4.dp)
            .height(154.dp)
            .clickable {
                onItemClick(navItem)
            }
    ) {

        // The error drawable is shown whenever the section image fails to load.
        val imgUrl =
            coil.request.ImageRequest.Builder(context).data(navItem.section.imgUrl)
                .error(R.drawable.thumbnails_menu_mobile)
                .build()

        AsyncImage(
            model = imgUrl,
            contentDescription = "imgUrl",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        Box(modifier = Modifier
            .fillMaxSize()
            .background(breakingHeader))
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 16.dp,
                    bottom = 16.dp
                ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Text(
                    text = navItem.section.title,
                    style = breakingHeaderTextStyle
                )
                Image(
                    painter = painterResource(id = R.drawable.icons_al_hadath_shape_titles),
                    contentDescription = ""
                )
            }
            // The divider, date and article title appear only when the section carries an article.
            navItem.article?.let {
                Spacer(modifier = Modifier.size(7.dp))
                Divider(color = whiteColor, thickness = 1.dp)
                Spacer(modifier = Modifier.size(7.dp))
                Text(
                    text = formattingDate(dateString = it.article.updatedDate),
                    style = breakingDateTextStyle
                )
                Spacer(modifier = Modifier.size(7.dp))
                // The title has its own clickable inside the card's clickable, so a tap on the
                // title goes to onTitleClick instead of the section action; the title is cut to at
                // most two lines.
                Text(
                    text = it.article.title,
                    maxLines = 2,
                    style = breakingContentTextStyle,
                    modifier = Modifier.clickable {
                        onTitleClick(navItem)
                    }
                )
            }
        }
    }
}

@Preview
@Composable
fun ShimmerNavigationItemViewPreview() {
    ShimmerNavigationItemView(0)
}

/**
 * An empty, shimmering card whose size and padding match a real item, tagged by index for tests.
 */
@Composable
fun ShimmerNavigationItemView(index: Int) {
    Card(
        shape = RoundedCornerShape(5.dp),
        modifier = Modifier
            .testTag("shimmer$index")
            .fillMaxWidth()
            .padding(4.dp)
            .height(154.dp)
            .shimmer(),
        colors = CardDefaults.cardColors(containerColor = shimmerContentColor),
        content = {

        },
    )
}
