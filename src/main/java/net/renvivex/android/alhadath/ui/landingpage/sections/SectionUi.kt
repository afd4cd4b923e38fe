/*
 * Renders one news section as a pull-to-refresh, two-column grid built from section components
 * that the view model streams as store responses. SectionFragment owns the refresh flag and
 * reloads components when the network flag changes. SectionUi collects the component stream and
 * shows a shimmer, an offline view or the grid. loadSectionComponents maps each component code to
 * a builder, and every article tap goes through onItemClick to either the video player or the
 * article detail screen. The caller drives two shared MutableStates: hasNetWork triggers reloads,
 * and lazyState requests a scroll to top and is cleared after use.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dropbox.android.external.store4.StoreResponse
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingHeader
import net.renvivex.android.alhadath.theme.breakingHeaderTextStyle
import net.renvivex.android.alhadath.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.alhadath.ui.components.hero1Component
import net.renvivex.android.alhadath.ui.components.hero2Component
import net.renvivex.android.alhadath.ui.components.listing1Component
import net.renvivex.android.alhadath.ui.components.listing2Component
import net.renvivex.android.alhadath.ui.components.listing3Component
import net.renvivex.android.alhadath.ui.components.videosComponent
import net.renvivex.android.alhadath.ui.landingpage.NoInternetConnectionContentView
import net.renvivex.android.alhadath.ui.video.openVideoActivity
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations
import timber.log.Timber

/**
 * Builds the key as layout plus path, wires the pull gesture to a refresh of that key, and layers
 * SectionUi under the refresh indicator.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SectionFragment(
        modifier: Modifier = Modifier,
        isTablet: Boolean,
        hasNetWork: MutableState<Boolean>,
        section: Section,
        lazyState: MutableState<Boolean>,
        tabs: List<SectionAndSubSections>,
        sectionComponentViewModel: SectionComponentViewModel,

        // Events
        onTitleClick: (sectionComponent: SectionComponent) -> Unit,
        onMoreClick: (sectionComponent: SectionComponent) -> Unit,
        onOptionsClick: (component: SectionComponent, article: ArticleAndMultimedia) -> Unit
) {

    // This scope is tied to the composition, so a refresh started from the pull gesture is
    // cancelled if this screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The two strings are joined with no separator, so layout "grid" and path "news" give
    // "gridnews". SectionUi builds the same key from the section itself, so both must stay in
    // step.
    val layoutPath = section.layout + section.path

    // This flag is shared with SectionUi and sectionComponentsRefresh, so the pull gesture and the
    // offline retry button clear the same state.
    val isRefreshing = remember { mutableStateOf(false) }
    // onRefresh launches the refresh in coroutineScope instead of running it inline, because the
    // view model call suspends.
    val pullRefreshState =
            rememberPullRefreshState(
                    refreshing = isRefreshing.value,
                    onRefresh = { coroutineScope.launch { sectionComponentsRefresh(sectionComponentViewModel, isRefreshing, layoutPath) } })

    // The pullRefresh modifier sits on the outer box so the gesture is caught over the whole
    // content, including the grid.
    Box(
            modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
    ) {

        // Keyed on the network flag, this runs once on first composition and again on every change
        // of connectivity in either direction, reloading the same key each time.
        LaunchedEffect(hasNetWork.value) {
            sectionComponentViewModel.getSectionComponentsRefresh(layoutPath)
        }

        // SectionUi is added before the indicator so the indicator, as a later child of the Box,
        // draws on top of the content.
        SectionUi(
                isRefreshing,
                hasNetWork,
                layoutPath,
                isTablet,
                section,
                lazyState,
                tabs,
                sectionComponentViewModel,
                onTitleClick,
                onMoreClick,
                onOptionsClick
        )

        // The indicator's own align overrides the box's TopStart alignment and centres it at the
        // top.
        PullRefreshIndicator(isRefreshing.value, state = pullRefreshState, modifier = Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Suspends until the view model refresh returns, then waits 500 ms before clearing the flag, so an
 * indicator driven by it stays up at least that long after the data call ends.
 */
suspend fun sectionComponentsRefresh(sectionComponentViewModel: SectionComponentViewModel, isRefreshing: MutableState<Boolean>, layoutPath: String) {
    sectionComponentViewModel.getSectionComponentsRefresh(layoutPath)
    delay(500)

    isRefreshing.value = false
}

/**
 * Chooses what to draw from the current store response for this section, and hands non-empty data
 * to loadSectionComponents.
 */
@Composable
fun SectionUi(
        isRefreshing: MutableState<Boolean>,
        hasNetWork: MutableState<Boolean>,
        layoutPath: String,
        isTablet: Boolean,
        section: Section,
        lazyState: MutableState<Boolean>,
        tabs: List<SectionAndSubSections>,
        sectionComponentViewModel: SectionComponentViewModel,

        // Events
        onTitleClick: (sectionComponent: SectionComponent) -> Unit,
        onMoreClick: (sectionComponent: SectionComponent) -> Unit,
        onOptionsClick: (component: SectionComponent, article: ArticleAndMultimedia) -> Unit
) {


    val coroutineScope = rememberCoroutineScope()
    // Starts as null until the flow's first emission, which shows the shimmer.
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val sectionComponents by sectionComponentViewModel.getSectionComponents(section.layout + section.path).collectAsStateWithLifecycle(null)

    // A delegated property cannot be smart cast, which is why the branches below cast
    // sectionComponents explicitly.
    when (sectionComponents) {
        is StoreResponse.Loading -> SectionShimmer()
        is StoreResponse.Data -> {
            // An empty data list is not drawn as an empty grid. Instead, the code shows the
            // offline view when there is no network, and otherwise the shimmer while fresh data is
            // awaited.
            if ((sectionComponents as StoreResponse.Data<List<SectionComponentAndRelations>>).value.isNotEmpty()) {
                loadSectionComponents(
                    section,
                    (sectionComponents as StoreResponse.Data<List<SectionComponentAndRelations>>).value,
                    isTablet,
                    lazyState,
                    tabs,
                    onTitleClick,
                    onMoreClick,
                    onOptionsClick
                )
            } else {
                // The retry button runs the same refresh as the pull gesture, with the same key
                // and the same flag.
                if (!hasNetWork.value) {
                    NoInternetConnectionContentView(isTablet) {
                        coroutineScope.launch { sectionComponentsRefresh(sectionComponentViewModel, isRefreshing, layoutPath) }
                    }
                } else
                    SectionShimmer()
            }
        }
        is StoreResponse.NoNewData -> {
            // NoNewData and both error types are only logged. Nothing is drawn for these
            // emissions, so the area stays blank until the next response.
            Timber.d(sectionComponents.toString())
        }
        is StoreResponse.Error.Exception -> {
            Timber.d((sectionComponents as? StoreResponse.Error.Exception)?.error?.message.toString())
        }
        is StoreResponse.Error.Message -> {
            Timber.d((sectionComponents as? StoreResponse.Error.Message)?.message.toString())
        }
        // null is the collector's initial value before the flow emits anything.
        null -> SectionShimmer()

        else -> {}
    }
}

/**
 * Fills a two-column grid with a full-width section header, then one block per component in list
 * order. Each block's type is chosen from the component's code.
 */
@Composable
fun loadSectionComponents(
    section: Section,
    sectionComponentAndRelations: List<SectionComponentAndRelations>,
    isTablet: Boolean,
    lazyState: MutableState<Boolean>,
    tabs: List<SectionAndSubSections>,
    onTitleClick: (sectionComponent: SectionComponent) -> Unit,
    onMoreClick: (sectionComponent: SectionComponent) -> Unit,
    onOptionsClick: (component: SectionComponent, article: ArticleAndMultimedia) -> Unit
) {
    val context = LocalContext.current

    // The grid state is remembered here so that the caller's lazyState flag can drive scrolling
    // from outside.
    val lazyGridState = rememberLazyGridState()

    // When the caller sets the flag to true, the grid jumps to the first item, which is the
    // header, and the flag is reset to false. The reset lets the same request be raised again, and
    // the restart it causes with false only writes false again.
    LaunchedEffect(lazyState.value) {
        if (lazyState.value) lazyGridState.scrollToItem(0)
        lazyState.value = false
    }

    // Components decide their own spans within the two fixed columns. Full-width entries use
    // maxLineSpan.
    LazyVerticalGrid(
        modifier = Modifier.testTag("LazyVertical"),
        columns = GridCells.Fixed(2),
        state = lazyGridState,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // The header takes the whole row, and its click handler is empty, so tapping it does
        // nothing.
        item(span = { GridItemSpan(maxLineSpan) }) {
            SectionHeader(section) {
            }
        }

        // The index is passed only to the hero 1 and listing 1 builders. The other builders do not
        // receive it.
        sectionComponentAndRelations.forEachIndexed { index, sectionComponentAndRelations ->
            val code = sectionComponentAndRelations.sectionComponent.code
            // Codes that map to no handled type fall into the else branch and add nothing to the
            // grid.
            val sectionComponentType =  SectionComponentType.SectionComponentType(code)

            when (sectionComponentType) {
                // The builders report only the tapped article, so each options lambda binds the
                // current component before calling onOptionsClick.
                SectionComponentType.Hadath_Hero_1 ->
                    hero1Component(
                        index,
                        isTablet,
                        sectionComponentAndRelations,
                        onTitleClick,
                        {
                            onOptionsClick(
                                    sectionComponentAndRelations.sectionComponent,
                                    it
                            )
                        },
                        {
                            onItemClick(
                                context,
                                it
                            )
                        }
                    )

                // Unlike Listing_01, this branch passes a fixed true where Listing_01 computes the
                // flag. Its more action opens OpenSectionsListingHandler for this component
                // instead of calling onMoreClick.
                SectionComponentType.Hadath_Latest_01 ->
                    listing1Component(
                        index,
                        isTablet,
                        sectionComponentAndRelations,
                        true,
                        onTitleClick,
                        {
                            onOptionsClick(
                                sectionComponentAndRelations.sectionComponent,
                                it
                            )
                        },
                        {
                            // Opens the section listing for this component.
                            OpenSectionsListingHandler(
                                context,
                                sectionComponentAndRelations,
                                section
                            )(it)
                        },
                        {
                            onItemClick(
                                context,
                                it
                            )
                        }
                    )

                SectionComponentType.Hadath_Listing_01 -> {
                    // The flag needs a tab with the component's path, and that path must differ
                    // from the current section. For example, with tabs "sports" and "news" on
                    // section "news", component "sports" gives true, "news" gives false and
                    // "weather" gives false.
                    val hasInTab = tabs.any { it.section.path == sectionComponentAndRelations.sectionComponent.path }

                    listing1Component(
                        index,
                        isTablet,
                        sectionComponentAndRelations,
                        hasInTab && section.path != sectionComponentAndRelations.sectionComponent.path,
                        onTitleClick,
                        {
                            onOptionsClick(
                                sectionComponentAndRelations.sectionComponent,
                                it
                            )
                        },
                        onMoreClick,
                        {
                            onItemClick(
                                context,
                                it
                            )
                        }
                    )
                }

                // The same tab rule as Listing_01 applies, but this builder takes no index and no
                // title handler.
                SectionComponentType.Hadath_Listing_03 -> {
                    val hasInTab = tabs.any { it.section.path == sectionComponentAndRelations.sectionComponent.path }

                    listing3Component(
                        isTablet,
                        sectionComponentAndRelations,
                        hasInTab && section.path != sectionComponentAndRelations.sectionComponent.path,
                        {
                            onOptionsClick(
                                sectionComponentAndRelations.sectionComponent,
                                it
                            )
                        },
                        onMoreClick,
                        {
                            onItemClick(
                                context,
                                it
                            )
                        }
                    )
                }

                // This builder gets only options and item handlers, with no title or more action.
                SectionComponentType.Hadath_Listing_02 ->
                    listing2Component(
                    isTablet,
                    sectionComponentAndRelations,
                    {
                        onOptionsClick(
                                sectionComponentAndRelations.sectionComponent,
                                it
                        )
                    },
                    {
                        onItemClick(
                            context,
                            it
                        )
                    }
                    )

                // Like Listing_02, this hero variant receives only the options and item handlers.
                SectionComponentType.Hadath_Hero_02 ->
                    hero2Component(
                        isTablet,
                        sectionComponentAndRelations,
                        {
                            onOptionsClick(
                                    sectionComponentAndRelations.sectionComponent,
                                    it
                            )
                        },
                        {
                            onItemClick(
                                context,
                                it
                            )
                        }
                    )

                // Only the component's article list is passed, not the whole component, so this
                // builder sees no component metadata.
                SectionComponentType.Hadath_Video_Listing_01 ->
                    videosComponent(
                        sectionComponentAndRelations.articles,
                        {
                            onOptionsClick(
                                sectionComponentAndRelations.sectionComponent,
                                it
                            )
                        },
                        {
                            onItemClick(
                                context,
                                it
                            )
                        }
                    )

                // Ads take the full row. AdItemContent returns a function that is applied to the
                // item scope.
                SectionComponentType.ADS_01 ->
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        AdItemContent(sectionComponentAndRelations)(this)
                    }
                else -> {}
            }
        }
    }
}

/**
 * An article with a video and no body opens the video player, carrying its screen name and section
 * fields. Any other article opens the detail screen by uuid. If the video exists but its url is
 * null, neither screen opens.
 */
fun onItemClick(context: Context, article: ArticleAndMultimedia) {
    if (article.video != null && !article.article.hasBody)
        article.video?.url?.let {
            openVideoActivity(context, it,
                screenName = article.article.screenName,
                section = article.article.gaSection,
                subSection = article.article.gaSubSection
            )
        }
    else {
        // The uuid travels under a literal extra key, so any reader of this intent has to use the
        // same literal.
        val intent = Intent(context, ArticleDetailActivity::class.java)
        intent.putExtra("ARTICLE_UUID_KEY", article.article.uuid)

        context.startActivity(intent)
    }
}

/**
 * Draws a 154 dp banner that stacks the section image, a translucent overlay and the title row, in
 * Box child order.
 */
@Composable
fun SectionHeader(section: Section, onItemClick: (section: Section) -> Unit) {

    val context = LocalContext.current

    Box(
        modifier = Modifier.testTag("NavigationItemView").fillMaxWidth().height(154.dp).clickable { onItemClick(section) },
        contentAlignment = Alignment.TopStart
    ) {

        // If the section image url fails to load, Coil shows the bundled thumbnail drawable
        // instead.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(section.imgUrl)
                .error(R.drawable.thumbnails_menu_mobile)
                .build(),
            contentDescription = "imgUrl",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Content Shadow Holder
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(breakingHeader)
        )

        // The title block is inset 24 dp at the sides and 16 dp at the top and bottom, and centred
        // vertically within the banner.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                Text(text = section.title, style = breakingHeaderTextStyle)
                Image(painter = painterResource(id = R.drawable.icons_al_hadath_shape_titles), contentDescription = "")
            }
        }


    }
}

/**
 * Draws a loading skeleton: a 200 dp block, a 250 by 20 bar, a divider, a 161 by 24 bar and a
 * list. Shimmer is applied to the container and to each child.
 */
@Composable
fun SectionShimmer() {

    Column(
            modifier = Modifier.fillMaxSize().background(color = MaterialTheme.colorScheme.tertiary).testTag("SectionShimmer").shimmer(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {

        Box(modifier = Modifier.fillMaxWidth().height(200.dp).background(color = MaterialTheme.colorScheme.onSurface).shimmer())

        Box(
                modifier =
                        Modifier.padding(start = 20.dp, top = 16.dp).width(250.dp).background(color = MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(4.dp))
                                .height(20.dp)
                                .shimmer()
        )

        Divider(Modifier.padding(start = 20.dp, top = 14.dp, end = 20.dp), 1.dp, MaterialTheme.colorScheme.onSurface)

        Box(
                modifier =
                        Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp).width(161.dp).background(color = MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(4.dp))
                                .height(24.dp)
                                .shimmer()
        )

        // The two items have empty content, so this list adds no visible rows.
        LazyColumn(modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp).shimmer()) { items(2) {} }
    }
}

/**
 * The preview body is empty, so it renders nothing.
 */
@Preview
@Composable
fun SectionShimmerPreview() {
}
