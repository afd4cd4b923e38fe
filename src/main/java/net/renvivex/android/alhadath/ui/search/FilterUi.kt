/*
 * Renders a full-screen search filter with three chip groups (publishing date, content type and
 * section) and writes each chip tap straight into searchViewModel.searchFilter, so the stored
 * filter changes as the user taps rather than on Apply. One remembered FilterChoose state is
 * shared by FilterUi and the three chip views: NONE means nothing is chosen, UPDATE means at least
 * one choice is made, and CLEAR means the user pressed Clear but the stored filter is not emptied
 * yet. FilterUi seeds each chip's selection from the stored filter on every composition, the chip
 * views force chips unselected while CLEAR holds, and clearPendingFilter empties the stored filter
 * on the first chip tap after Clear. Back, the close icon, and Clear with nothing chosen all go
 * through closeAction, which returns the current filter to the calling activity.
 */
package net.renvivex.android.alhadath.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.ui.navigation.SectionViewModel
import net.renvivex.android.alhadath.utils.ContentTypeFilter
import net.renvivex.android.alhadath.utils.DatePublishedFilter
import net.renvivex.android.alhadath.utils.FilterChoose

/**
 * Lays out the close icon, the scrolling chip groups and the Clear/Apply row, and raises
 * filterChoose from NONE to UPDATE when searchFilter already holds any choice. isTablet only
 * changes the vertical padding of the two bottom buttons.
 */
@Composable
fun FilterUi(
    sectionViewModel: SectionViewModel,
    searchViewModel: SearchViewModel,
    isTablet: Boolean
) {
    val context = LocalContext.current
    // Titles come from string resources, so these entries are rebuilt on every composition. Each
    // one pairs a label with the DatePublishedFilter whose days value is written to daysRange when
    // its chip is picked.
    val publishingDates = listOf(
        PublishDate(
            title = stringResource(id = R.string.since_48_hours),
            datePublishedFilter = DatePublishedFilter.FourtyEightHours
        ),
        PublishDate(
            title = stringResource(id = R.string.txt_this_week),
            datePublishedFilter = DatePublishedFilter.ThisWeek
        ),
        PublishDate(
            title = stringResource(id = R.string.txt_this_month),
            datePublishedFilter = DatePublishedFilter.ThisMonth
        ),
    )
    // contentTypeFilter.name, not the title, is the value stored in and matched against
    // searchFilter.contentTypes.
    val contentTypes = listOf(
        ContentType(
            title = stringResource(id = R.string.top_stories_title),
            contentTypeFilter = ContentTypeFilter.news
        ),
        ContentType(
            title = stringResource(id = R.string.txt_opinons),
            contentTypeFilter = ContentTypeFilter.view
        ),
        ContentType(
            title = stringResource(id = R.string.txt_video),
            contentTypeFilter = ContentTypeFilter.video
        )
    )

    // This runs on every composition of FilterUi. The sections themselves arrive through
    // listSectionsAndSubs below, not as a return value of this call.
    sectionViewModel.getSectionsAndSubSections(false)
    // Remembered across recompositions, so the seeding below only raises NONE to UPDATE and never
    // overrides a pending CLEAR. It starts as NONE each time the screen is first composed.
    val filterChoose = remember {
        mutableStateOf(FilterChoose.NONE)
    }

    // Back behaves like the close icon. The activity finishes with the current searchFilter as its
    // result.
    BackHandler {
        closeAction(context, searchViewModel)
    }

    // Each new emission recomposes FilterUi and rebuilds the section items from the stored filter.
    val listSections by sectionViewModel.listSectionsAndSubs.collectAsStateWithLifecycle()
    // Rebuilt on every composition from searchFilter.sections. Any section already in the filter
    // starts selected and, unless a clear is pending, marks the screen as UPDATE, so Clear and
    // Apply show as active. apply
    // returns the Boolean itself, so the state holds the contains result.
    val sections = listSections.map {
        // The section path, not its title, is the key kept in searchFilter.sections and passed to
        // the chip view.
        SectionItemData(
            title = it.section.title,
            path = it.section.path,
            isSelected = mutableStateOf(
                searchViewModel.searchFilter.sections.contains(it.section.path).apply {
                    if (this && filterChoose.value != FilterChoose.CLEAR) {
                        filterChoose.value = FilterChoose.UPDATE
                    }
                }
            )
        )
    }

    // apply mutates the ContentType objects in place and returns them, so contents holds the same
    // instances with isSelected replaced. Matching ignores case: a stored value that differs from
    // contentTypeFilter.name only in letter case still seeds the chip as selected.
    val contents = contentTypes.map {
        it.apply {
            val selectedItem = searchViewModel.searchFilter.contentTypes.any { name ->
                name.equals(contentTypeFilter.name, true)
            }
            if (selectedItem && filterChoose.value != FilterChoose.CLEAR) {
                filterChoose.value = FilterChoose.UPDATE
            }
            // A new MutableState is made on every composition, so the chip's selection always
            // restarts from the stored filter. Chip taps write into that same filter, so the two
            // stay in step.
            isSelected = mutableStateOf(selectedItem)
        }
    }

    // A missing daysRange is passed as 0 days. A chip is seeded as selected only when the
    // conversion of the stored days equals that chip's own filter. For example, if daysRange holds
    // ThisMonth.days and the conversion yields ThisMonth, then only the this-month chip starts
    // selected and filterChoose becomes UPDATE.
    val dates = publishingDates.map {
        val selectedItem =
            DatePublishedFilter.convertToDatePublishedFilter(
                days = searchViewModel.searchFilter.daysRange ?: 0
            ) == it.datePublishedFilter
        if (selectedItem && filterChoose.value != FilterChoose.CLEAR) {
            filterChoose.value = FilterChoose.UPDATE
        }
        it.apply {
            isSelected = mutableStateOf(selectedItem)
        }
    }
    // The surface background and 24dp side padding apply to all three constrained children.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(start = 24.dp, end = 24.dp)
    ) {
        // Refs for the close icon, the scrolling chip column and the bottom button row.
        val (close, content, done) = createRefs()
        IconButton(onClick = {
            closeAction(context, searchViewModel)
        },
            modifier = Modifier.constrainAs(ref = close) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            content = {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null
                )
            }
        )
        // The column is linked from the close icon's bottom to the button row's top.
        // verticalScroll lets long section lists scroll inside that space.
        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .fillMaxWidth()
                .constrainAs(ref = content) {
                    top.linkTo(close.bottom)
                    bottom.linkTo(done.top)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.publishing_date_txt),
                modifier = Modifier.padding(top = 40.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Start,
                style = headerSelectedTextStyle
            )

            // All three groups receive the same filterChoose state, so a tap in any group can move
            // the whole screen between NONE, UPDATE and CLEAR.
            publishingDate(
                modifier = Modifier
                    .padding(top = 24.dp),
                sectionViewModel = sectionViewModel,
                searchViewModel = searchViewModel,
                publishingDates = dates,
                filterChoose = filterChoose
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.secondary
            )

            Text(
                text = stringResource(id = R.string.content_type),
                modifier = Modifier.padding(top = 24.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Start,
                style = headerSelectedTextStyle
            )
            contentTypeView(
                modifier = Modifier
                    .padding(top = 24.dp),
                contentTypes = contents,
                sectionViewModel = sectionViewModel,
                searchViewModel = searchViewModel,
                filterChoose = filterChoose
            )

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.secondary
            )


            Text(
                text = stringResource(id = R.string.txt_section),
                modifier = Modifier.padding(top = 24.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Start,
                style = headerSelectedTextStyle
            )
            // Shows whatever listSectionsAndSubs currently holds, mapped to items whose selection
            // was seeded from searchFilter.sections.
            sectionsView(
                modifier = Modifier.padding(top = 24.dp),
                data = sections,
                sectionViewModel = sectionViewModel,
                searchViewModel = searchViewModel,
                filterChoose = filterChoose
            )
        }
        // Both buttons use weight 1f, so they split the row evenly around the 13dp spacer.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(ref = done) {
                    bottom.linkTo(parent.bottom)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This button does not empty searchFilter. It only switches to CLEAR, which makes the
            // three chip views render everything unselected. The stored filter is emptied when
            // Apply is pressed or a chip is picked while still in CLEAR.
            IconButton(
                onClick = {
                    // Without any chosen filter the button just closes the screen
                    if (filterChoose.value == FilterChoose.NONE) {
                        closeAction(context, searchViewModel)
                    } else {
                        // Only the mode changes here. On the next composition the chip views see
                        // CLEAR and reset every selection to false, and both buttons keep their
                        // active colour.
                        filterChoose.value = FilterChoose.CLEAR
                    }
                },
                modifier = Modifier.weight(1f),
                content = {
                    Text(
                        text = stringResource(id = R.string.txt_clear),
                        modifier = Modifier.padding(vertical = if (isTablet) 16.dp else 8.dp),
                        color = if (filterChoose.value == FilterChoose.NONE) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Center,
                        style = headerSelectedTextStyle
                    )
                }
            )

            Spacer(modifier = Modifier.size(13.dp))

            // Apply only does work in CLEAR. There it empties sections, contentTypes and daysRange
            // and returns to NONE, which greys both buttons. In NONE or UPDATE a tap changes
            // nothing, because chip taps have already written into searchFilter, and it does not
            // close the screen.
            IconButton(
                onClick = {
                    if (filterChoose.value == FilterChoose.CLEAR) {
                        searchViewModel.searchFilter.sections.clear()
                        searchViewModel.searchFilter.contentTypes.clear()
                        searchViewModel.searchFilter.daysRange = null
                        filterChoose.value = FilterChoose.NONE
                    }
                },
                modifier = Modifier.weight(1f),
                content = {
                    Text(
                        text = stringResource(id = R.string.txt_apply),
                        modifier = Modifier.padding(vertical = if (isTablet) 16.dp else 8.dp),
                        color = if (filterChoose.value == FilterChoose.NONE) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Center,
                        style = headerSelectedTextStyle
                    )
                }
            )
        }
    }
}

/**
 * Shows one toggle chip per section and keeps searchFilter.sections in step with the taps.
 * Selecting a chip adds its path and deselecting removes it. sectionViewModel is accepted but not
 * read in this function.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun sectionsView(
    modifier: Modifier,
    data: List<SectionItemData>,
    sectionViewModel: SectionViewModel,
    searchViewModel: SearchViewModel,
    filterChoose: MutableState<FilterChoose>
) {
    // While CLEAR holds, each item gets a fresh false state, so every chip draws unselected even
    // though the stored filter may still hold sections.
    if (filterChoose.value == FilterChoose.CLEAR) {
        data.forEach {
            it.isSelected = mutableStateOf(false)
        }
    }
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        data.forEach { sectionData ->
            Chip(
                onClick = {
                    clearPendingFilter(searchViewModel, filterChoose)
                    sectionData.isSelected.value = !sectionData.isSelected.value
                    if (sectionData.isSelected.value){
                        // Also reached from CLEAR. In that case clearPendingFilter has just
                        // emptied the whole filter and the chip was reset to false, so the toggle
                        // makes it true. This path then becomes the filter's only entry, with no
                        // date or content type.
                        filterChoose.value = FilterChoose.UPDATE
                        searchViewModel.searchFilter.sections.add(sectionData.path)
                    }else{
                        searchViewModel.searchFilter.sections.remove(sectionData.path)
                        // Drops to NONE only when isApplyingAnyFilter reports false, for example
                        // after deselecting the last section with no date or content type set.
                        // Otherwise the mode stays UPDATE.
                        if (!searchViewModel.searchFilter.isApplyingAnyFilter()){
                            filterChoose.value = FilterChoose.NONE
                        }
                    }
                },
                border = BorderStroke(
                    width = 1.dp,
                    color =
                    if (sectionData.isSelected.value)
                        MaterialTheme.colorScheme.outline
                    else
                        MaterialTheme.colorScheme.onPrimaryContainer
                ),
                colors =
                ChipDefaults.chipColors(
                    backgroundColor = if (sectionData.isSelected.value) MaterialTheme.colorScheme.outline else Color.Transparent,
                    contentColor = if (sectionData.isSelected.value) MaterialTheme.colorScheme.outline else Color.Transparent
                )
            ) {
                // Selected chips fill with the outline colour and use white text. Unselected chips
                // are transparent, with onPrimaryContainer text and border.
                Text(
                    text = sectionData.title,
                    modifier = Modifier.padding(8.dp),
                    color = if (sectionData.isSelected.value) whiteColor else MaterialTheme.colorScheme.onPrimaryContainer,
                    textAlign = TextAlign.Center,
                    style = headerSelectedTextStyle
                )
            }
        }
    }

}

/**
 * Same toggle logic as sectionsView, applied to searchFilter.contentTypes. It adds and removes
 * contentTypeFilter.name exactly as written, and sectionViewModel is not read here either.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun contentTypeView(
    modifier: Modifier,
    contentTypes: List<ContentType>,
    sectionViewModel: SectionViewModel,
    searchViewModel: SearchViewModel,
    filterChoose: MutableState<FilterChoose>
) {

    // While CLEAR holds, every content-type chip is replaced with an unselected state, whatever
    // contentTypes still contains.
    if (filterChoose.value == FilterChoose.CLEAR) {
        contentTypes.forEach {
            it.isSelected = mutableStateOf(false)
        }
    }
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        contentTypes.forEach {
            Chip(
                onClick = {
                    clearPendingFilter(searchViewModel, filterChoose)
                    it.isSelected.value = !it.isSelected.value
                    if (it.isSelected.value) {
                        filterChoose.value = FilterChoose.UPDATE
                        searchViewModel.searchFilter.contentTypes.add(it.contentTypeFilter.name)
                    } else {
                        // remove drops a matching entry. Afterwards the mode falls back to NONE
                        // only if no group still applies a filter.
                        searchViewModel.searchFilter.contentTypes.remove(it.contentTypeFilter.name)
                        if (!searchViewModel.searchFilter.isApplyingAnyFilter()) {
                            filterChoose.value = FilterChoose.NONE
                        }
                    }
                },
                border = BorderStroke(
                    width = 1.dp,
                    color =
                    if (it.isSelected.value)
                        MaterialTheme.colorScheme.outline
                    else
                        MaterialTheme.colorScheme.onPrimaryContainer
                ),
                colors =
                ChipDefaults.chipColors(
                    backgroundColor = if (it.isSelected.value) MaterialTheme.colorScheme.outline else Color.Transparent,
                    contentColor = if (it.isSelected.value) MaterialTheme.colorScheme.outline else Color.Transparent
                )
            ) {
                Text(
                    text = it.title,
                    modifier = Modifier.padding(8.dp),
                    color = if (it.isSelected.value) whiteColor else MaterialTheme.colorScheme.onPrimaryContainer,
                    textAlign = TextAlign.Center,
                    style = headerSelectedTextStyle
                )
            }
        }
    }
}

/**
 * Single-choice chip group backed by searchFilter.daysRange: selecting writes that chip's days and
 * deselecting writes null. Unlike the other two views, the CLEAR reset runs inside the FlowRow
 * content.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun publishingDate(
    modifier: Modifier,
    sectionViewModel: SectionViewModel,
    searchViewModel: SearchViewModel,
    publishingDates: List<PublishDate>,
    filterChoose: MutableState<FilterChoose>
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // While CLEAR holds, all date chips are forced unselected, whatever daysRange still holds.
        if (filterChoose.value == FilterChoose.CLEAR) {
            publishingDates.forEach {
                it.isSelected = mutableStateOf(false)
            }
        }

        publishingDates.forEach {
            Chip(
                onClick = {
                    clearPendingFilter(searchViewModel, filterChoose)
                    it.isSelected.value = !it.isSelected.value
                    if (it.isSelected.value) {
                        filterChoose.value = FilterChoose.UPDATE
                        // Picking another date overwrites the earlier value. For example, moving
                        // from this week to this month sets daysRange to ThisMonth.days, and the
                        // loop below unselects the this-week chip.
                        searchViewModel.searchFilter.daysRange = it.datePublishedFilter.days
                    } else {
                        // Deselecting clears daysRange without checking which chip set it. This is
                        // sound only because at most one date chip is left selected after each
                        // tap.
                        searchViewModel.searchFilter.daysRange = null
                        if (!searchViewModel.searchFilter.isApplyingAnyFilter()) {
                            filterChoose.value = FilterChoose.NONE
                        }
                    }

                    // Only one publishing date can be selected at a time
                    publishingDates.filter { item -> item.title != it.title }.forEach { date ->
                        date.isSelected = mutableStateOf(false)
                    }

                },
                border = BorderStroke(
                    width = 1.dp,
                    color =
                    if (it.isSelected.value)
                        MaterialTheme.colorScheme.outline
                    else
                        MaterialTheme.colorScheme.onPrimaryContainer
                ),
                colors =
                ChipDefaults.chipColors(
                    backgroundColor = if (it.isSelected.value) MaterialTheme.colorScheme.outline else Color.Transparent,
                    contentColor = if (it.isSelected.value) MaterialTheme.colorScheme.outline else Color.Transparent
                )
            ) {
                Text(
                    text = it.title,
                    modifier = Modifier.padding(8.dp),
                    color = if (it.isSelected.value) whiteColor else MaterialTheme.colorScheme.onPrimaryContainer,
                    textAlign = TextAlign.Center,
                    style = headerSelectedTextStyle
                )
            }
        }
    }
}

/**
 * Called first in every chip tap. In CLEAR it empties all three parts of the stored filter, so the
 * tap starts from nothing. It leaves filterChoose unchanged; the caller's toggle then sets UPDATE.
 * In NONE or UPDATE it does nothing.
 */
private fun clearPendingFilter(
    searchViewModel: SearchViewModel,
    filterChoose: MutableState<FilterChoose>
) {
    if (filterChoose.value == FilterChoose.CLEAR) {
        searchViewModel.searchFilter.sections.clear()
        searchViewModel.searchFilter.contentTypes.clear()
        searchViewModel.searchFilter.daysRange = null
    }
}

/**
 * Shared exit for back, the close icon, and Clear while in NONE. It puts searchFilter, including
 * every change made by chip taps, into the result intent under SEARCH_FILTER_KEY, then finishes
 * the activity.
 */
fun closeAction(
    context: Context,
    searchViewModel: SearchViewModel,
) {
    // The cast throws ClassCastException when the composition's context is not itself an Activity.
    val activity = context as Activity
    val returnIntent = Intent()
    returnIntent.putExtra("SEARCH_FILTER_KEY", searchViewModel.searchFilter)
    // Result code 10 differs from Activity.RESULT_OK, so the receiving side has to compare against
    // 10 to read the filter.
    activity.setResult(10, returnIntent)
    activity.finish()
}

/**
 * Renders FilterUi right to left by providing LayoutDirection.Rtl, with both view models obtained
 * through viewModel().
 */
@Preview
@Composable
fun FilterUiPreview() {
    CompositionLocalProvider(
        value = LocalLayoutDirection provides LayoutDirection.Rtl,
        content = {
            FilterUi(
                sectionViewModel = viewModel(),
                searchViewModel = viewModel(),
                isTablet = false
            )
        }
    )
}
