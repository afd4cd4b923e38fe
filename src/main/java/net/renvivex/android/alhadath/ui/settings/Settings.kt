/*
 * Builds the settings screen in Compose for phones and tablets and opens the system screens that
 * some of its rows lead to. SettingsUi loads the app mode from AppViewModel into one saveable
 * state, hands it to saveMode on each composition and picks a layout. Both layouts give
 * SettingsScreen a shared SettingsOptions state; its row components write the tapped option into
 * that state and read it back for highlighting. The phone layout reacts to the option by
 * navigating a NavHost or launching an intent and later resetting the option to NONE, while the
 * tablet layout shows the chosen panel beside the list. openBrowser and openNotificationSettings
 * start those external activities.
 */
package net.renvivex.android.alhadath.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingContentTextStyle
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.heroSubTitleTextStyle
import net.renvivex.android.alhadath.theme.settingsTitleTextStyle
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.ui.landingpage.SettingsOptionsRoute
import net.renvivex.android.alhadath.utils.TrackScreenViewStartEvent
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker
import kotlinx.coroutines.delay
import org.joda.time.DateTime

/**
 * Screen name attached to the link-click analytics events sent by openBrowser; the screen-view
 * event in SettingsUi builds its own path-style name instead.
 */
internal val screenName = "Settings"

/**
 * Entry point. Both layouts share one mode state, so a change made in ModeUi shows
 * up at once in the mode title of the main list.
 */
@Composable
fun SettingsUi(isTablet: Boolean) {

    val viewModel: AppViewModel = hiltViewModel()
    val modeState = viewModel.appMode()
    // appMode() only supplies the starting value: rememberSaveable runs its initializer once and
    // keeps the state across recompositions and configuration changes, so later changes come from
    // ModeUi writing mode.value.
    val mode = rememberSaveable { mutableStateOf(modeState) }

    // The tracked name is built from the app_lang string, so a value L yields the path
    // /L/settings/.
    TrackScreenViewStartEvent(
        screenName = "/" + stringResource(R.string.app_lang) + "/settings/",
    )

    //Save app mode
    viewModel.saveMode(mode.value)

    // mode.value is read above in this composable's scope, so any write to it from ModeUi
    // recomposes SettingsUi and passes the new value to saveMode before the layout is chosen.
    if (isTablet)
        SettingsScreenTablet(mode)
    else
        SettingsScreenPhone(mode)
}

/**
 * Single-pane layout where the list and each sub-screen are destinations of one NavHost, and the
 * selected option drives navigation. currentOption uses remember rather than rememberSaveable, so
 * it returns to NONE after a configuration change, while the two back flags survive it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreenPhone(modeType: MutableState<ModeType>) {

    val context = LocalContext.current
    val analytics = LocalAnalyticsTracker.current
    val currentOption = remember { mutableStateOf(SettingsOptions.NONE) }

    val navController = rememberNavController()
    // Controls whether the top bar shows the back icon; it is set when a sub-screen is pushed and
    // cleared by the back block below.
    val showBack = rememberSaveable { mutableStateOf(false) }
    // The top-bar icon and the sub-screens' BackHandler both only set this flag; the actual reset
    // happens in the next composition, so both routes share one path.
    val onBackClicked = rememberSaveable { mutableStateOf(false) }

    // This block runs before the when below, so the option is already NONE when the when is
    // evaluated; otherwise a still-set Mode or Notification would push its destination again right
    // after the pop.
    if (onBackClicked.value) {
        showBack.value = false
        currentOption.value = SettingsOptions.NONE
        // Pops down to the main list but keeps it (inclusive = false), and saveState = false drops
        // the popped sub-screen's state, so reopening it starts fresh.
        navController.popBackStack(
            route = SettingsOptionsRoute.SettingsMain.route,
            inclusive = false,
            saveState = false
        )
        // Cleared last, so each back request performs the reset once.
        onBackClicked.value = false
    }

    // The when runs during composition, so each branch's side effect runs whenever this composable
    // recomposes while the option keeps that value.
    when (currentOption.value) {
        SettingsOptions.Privacy -> {
            openBrowser(
                "https://www.site.example/tools/privacy-policy",
                context,
                analytics,
                screenName
            )
            // Clear the selection shortly after the external screen was opened
            LaunchedEffect(key1 = Unit) {
                // Keeping Privacy for 500 ms lets the row show its highlighted colours briefly.
                // Returning to NONE also lets a second tap on the same row register, since writing
                // an equal value to a MutableState does not trigger recomposition.
                delay(500)
                currentOption.value = SettingsOptions.NONE
            }
        }
        SettingsOptions.UsedInfo -> {
            openBrowser(
                "https://www.site.example/tools/terms-of-use",
                context,
                analytics,
                screenName
            )
            // Same timed reset as the Privacy branch; because it is keyed on Unit, the effect
            // starts once each time this branch enters composition.
            LaunchedEffect(key1 = Unit) {
                delay(500)
                currentOption.value = SettingsOptions.NONE
            }
        }
        SettingsOptions.Mode -> {
            showBack.value = true
            // launchSingleTop stops repeated recompositions with Mode still selected from stacking
            // copies of the mode screen; the option stays Mode until the back path clears it.
            navController.navigate(SettingsOptionsRoute.SettingsUiMode.route) {
                launchSingleTop = true
            }
        }
        SettingsOptions.Notification -> {
            showBack.value = true
            // Same single-top navigation as for Mode, so the notification screen is pushed at most
            // once per selection.
            navController.navigate(SettingsOptionsRoute.SettingsNotification.route) {
                launchSingleTop = true
            }
        }
        SettingsOptions.NotificationPermission -> {
            openNotificationSettings(context)
            // Same 500 ms reset, so the permission row can be tapped again after the user returns
            // from the system settings.
            LaunchedEffect(key1 = Unit) {
                delay(500)
                currentOption.value = SettingsOptions.NONE
            }
        }

        else -> {

        }
    }

    Scaffold(
        modifier = Modifier.testTag("settings"),
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(text = stringResource(id = R.string.settings)) },
                actions = {
                    if (showBack.value) {
                        // The icon sits in the actions slot and appears only while a sub-screen is
                        // on the stack, as tracked by showBack.
                        IconButton(onClick = { onBackClicked.value = true }) {
                            Icon(
                                painter = painterResource(id = R.drawable.icons_back),
                                contentDescription = null
                            )
                        }
                    }
                },
                windowInsets = WindowInsets(0)
            )
        },
        content = { paddingValues ->

            NavHost(
                navController = navController,
                startDestination = SettingsOptionsRoute.SettingsMain.route,
                modifier = Modifier
                    .testTag("NavHost")
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // The list receives the shared option state so its rows can select, plus the
                // mode's string form as the label beside the mode row.
                composable(SettingsOptionsRoute.SettingsMain.route) {
                    SettingsScreen(
                        settingsOptions = currentOption,
                        modeTitle = modeType.value.toString()
                    )
                }
                composable(SettingsOptionsRoute.SettingsUiMode.route) {
                    // Routes system back through the same flag as the top-bar icon; a plain
                    // NavHost pop would leave currentOption and showBack set, keeping the back
                    // icon visible and the option still Mode.
                    BackHandler { onBackClicked.value = true }
                    ModeUi(modeType = modeType)
                }
                composable(SettingsOptionsRoute.SettingsNotification.route) {
                    BackHandler { onBackClicked.value = true }
                    NotificationUi()
                }
            }
        })

}

/**
 * Two-pane layout with no navigation: the list fills the start half and the chosen option's panel
 * fills the end half. currentOption is saveable here, so the open panel survives a configuration
 * change, and a Mode or Notification selection stays until another row is tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreenTablet(modeType: MutableState<ModeType>) {
    val context = LocalContext.current
    val analytics = LocalAnalyticsTracker.current

    val currentOption = rememberSaveable { mutableStateOf(SettingsOptions.NONE) }

    Scaffold(
        modifier = Modifier.testTag("settings"),
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(text = stringResource(id = R.string.settings)) },
                windowInsets = WindowInsets(0)
            )
        },
        content = { paddingValues ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(paddingValues)
                    .background(MaterialTheme.colorScheme.background),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both panes take weight 1f, so they split equally the width left after the 1 dp
                // divider.
                Surface(modifier = Modifier.weight(1f)) {
                    SettingsScreen(
                        settingsOptions = currentOption,
                        modeTitle = modeType.value.toString()
                    )
                }
                // Padding comes before background here, so the gray line starts 16 dp below the
                // top of the row and stops 52 dp above its bottom.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .padding(top = 16.dp, bottom = 52.dp)
                        .background(grayColor)
                ) {
                    // The Divider fills the same inset height inside the gray strip.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                            .background(MaterialTheme.colorScheme.onSecondary)
                    )
                }
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("settingsComponents")
                ) {
                    // Mode and Notification show their panel for as long as the option keeps that
                    // value; the other branches run once and then clear it.
                    when (currentOption.value) {
                        SettingsOptions.Mode -> ModeUi(modeType = modeType)
                        SettingsOptions.Notification -> NotificationUi()
                        // The effect opens the link and resets to NONE at once, with no delay as
                        // on phones; leaving the branch disposes the effect, so a later tap
                        // re-enters the branch and launches again.
                        SettingsOptions.Privacy -> LaunchedEffect(key1 = Unit) {
                            openBrowser(
                                "https://www.site.example/tools/privacy-policy",
                                context,
                                analytics,
                                screenName
                            )
                            // Clearing to NONE empties the end pane, so a Mode or Notification
                            // panel shown before the tap is no longer displayed.
                            currentOption.value = SettingsOptions.NONE
                        }
                        SettingsOptions.UsedInfo -> LaunchedEffect(key1 = Unit) {
                            openBrowser(
                                "https://www.site.example/tools/terms-of-use",
                                context,
                                analytics,
                                screenName
                            )
                            currentOption.value = SettingsOptions.NONE
                        }
                        // Same run-once-and-clear pattern; the end pane stays empty afterwards
                        // until another row is tapped.
                        SettingsOptions.NotificationPermission -> LaunchedEffect(key1 = Unit) {
                            openNotificationSettings(context)
                            currentOption.value = SettingsOptions.NONE
                        }
                        else -> {

                        }
                    }
                }
            }

        })
}


/**
 * Scrollable list of settings groups followed by a footer with a year-stamped text and the app
 * version. It keeps no state of its own: each row writes into settingsOptions and highlights
 * itself by comparing that state with its own option.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    settingsOptions: MutableState<SettingsOptions>,
    modeTitle: String
) {

    val context = LocalContext.current
    // Flags 0 request only the basic package info; it is fetched again on every recomposition.
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // A null versionName becomes an empty string, which leaves the version text blank.
    val versionName = packageInfo.versionName ?: ""

    // Joda's DateTime() is the current moment in the default time zone, so the footer year follows
    // the device clock at composition time.
    val date = DateTime()
    val year = date.year

    Box(
        modifier
            .testTag("SettingsScreen")
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ModeSettingsComponent(settingsOptions, modeTitle)

            Text(
                text = stringResource(id = R.string.txt_notifications),
                modifier = Modifier.padding(top = 16.dp, bottom = 9.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                style = breakingContentTextStyle
            )

            NotificationSettingsComponent(settingsOptions)

            Text(
                text = stringResource(id = R.string.txt_data_privacy),
                modifier = Modifier.padding(top = 16.dp, bottom = 9.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                style = breakingContentTextStyle
            )

            PrivacySettingsComponent(settingsOptions)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The year is passed as the format argument of privacy_policy_content, so
                // composing in year Y puts Y into that text.
                Text(
                    text = stringResource(id = R.string.privacy_policy_content, year),
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Center,
                    style = settingsTitleTextStyle
                )

                Spacer(Modifier.size(10.dp))

                Text(
                    text = versionName,
                    modifier = Modifier.testTag("versionName"),
                    color = grayColor,
                    style = breakingDateTextStyle
                )

            }
        }
    }
}


/**
 * Single row for the app mode, with a title at the start and the current mode label and an icon at
 * the end, highlighted while Mode is selected. Background comes before padding and clickable comes
 * after it, so the rounded background covers the whole 48 dp row but taps register only inside the
 * area inset 8 dp from its edges.
 */
@Composable
fun ModeSettingsComponent(
    settingsOptions: MutableState<SettingsOptions>,
    modeTitle: String
) {

    ConstraintLayout(
        modifier = Modifier
            .testTag("ModeSettingsComponent")
            .background(
                color = if (settingsOptions.value == SettingsOptions.Mode)
                    MaterialTheme.colorScheme.onTertiary
                else MaterialTheme.colorScheme.tertiary,
                shape = RoundedCornerShape(4.dp)
            )
            .fillMaxWidth()
            .height(48.dp)
            .padding(8.dp)
            .clickable { settingsOptions.value = SettingsOptions.Mode }

    ) {

        // References for the three constrained children; time holds the mode label.
        val (title, time, backImg) = createRefs()

        Text(
            text = stringResource(id = R.string.app_ui_mode),
            modifier = Modifier
                .padding(start = 8.dp)
                .constrainAs(title) {
                    // Bias 0 pins the title to the start of the space between the parent start and
                    // the icon, instead of centring it there.
                    linkTo(start = parent.start, end = backImg.start, bias = 0f)
                    centerVerticallyTo(parent)
                },
            color = if (settingsOptions.value == SettingsOptions.Mode)
                whiteColor
            else MaterialTheme.colorScheme.onPrimary,
            style = settingsTitleTextStyle
        )

        Text(
            text = modeTitle,
            modifier = Modifier
                .constrainAs(time) {
                    // The label is anchored only at its end, 8 dp before the icon, so it grows
                    // toward the start as its text gets longer.
                    end.linkTo(backImg.start, margin = 8.dp)
                    centerVerticallyTo(parent)
                },
            color = grayColor,
            style = heroSubTitleTextStyle
        )

        Icon(
            painter = painterResource(id = R.drawable.icons_back),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(backImg) {
                    // The icon anchors the end of the row; the title and the label are both placed
                    // relative to it.
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },

            tint = if (settingsOptions.value == SettingsOptions.Mode)
                whiteColor
            else MaterialTheme.colorScheme.onPrimaryContainer
        )

    }
}

/**
 * Group of two rows, privacy and usage terms, separated by a divider. The column draws the rounded
 * group background, and each row rounds only its outer corners (top for the first row, bottom for
 * the second), so a highlighted row keeps the group's rounded outline. Taps set Privacy or
 * UsedInfo, which the layouts turn into a browser launch.
 */
@Composable
fun PrivacySettingsComponent(
    settingsOptions: MutableState<SettingsOptions>
) {

    Column(
        modifier = Modifier
            .testTag("PrivacySettingsComponent")
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.tertiary,
                shape = RoundedCornerShape(4.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .background(
                    color = if (settingsOptions.value == SettingsOptions.Privacy)
                        MaterialTheme.colorScheme.onTertiary
                    else MaterialTheme.colorScheme.tertiary,
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
                )
                .testTag("SettingsOptions.Privacy")
                .fillMaxWidth()
                .height(50.dp)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 11.dp)
                .clickable { settingsOptions.value = SettingsOptions.Privacy }

        ) {

            // Same start-biased title and end icon as the mode row, without a label.
            val (title, backImg) = createRefs()

            Text(
                text = stringResource(id = R.string.privacy_policy),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .constrainAs(title) {
                        linkTo(start = parent.start, end = backImg.start, bias = 0f)
                        centerVerticallyTo(parent)
                    },
                color = if (settingsOptions.value == SettingsOptions.Privacy)
                    whiteColor
                else MaterialTheme.colorScheme.onPrimary,
                style = settingsTitleTextStyle
            )

            Icon(
                painter = painterResource(id = R.drawable.icons_back),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(backImg) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                tint = if (settingsOptions.value == SettingsOptions.Privacy)
                    whiteColor
                else MaterialTheme.colorScheme.onPrimaryContainer
            )

        }

        // A 1 dp line separates the two rows inside the shared rounded background.
        Divider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onSecondary
        )

        ConstraintLayout(
            modifier = Modifier
                .background(
                    color = if (settingsOptions.value == SettingsOptions.UsedInfo)
                        MaterialTheme.colorScheme.onTertiary
                    else MaterialTheme.colorScheme.tertiary,
                    shape = RoundedCornerShape(
                        bottomStart = 4.dp,
                        bottomEnd = 4.dp
                    )
                )
                .fillMaxWidth()
                .height(50.dp)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 11.dp)
                .clickable { settingsOptions.value = SettingsOptions.UsedInfo }

        ) {

            val (title, backImg) = createRefs()

            Text(
                text = stringResource(id = R.string.txt_using_ins),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .constrainAs(title) {
                        linkTo(start = parent.start, end = backImg.start, bias = 0f)
                        centerVerticallyTo(parent)
                    },
                color = if (settingsOptions.value == SettingsOptions.UsedInfo)
                    whiteColor
                else MaterialTheme.colorScheme.onPrimary,
                style = settingsTitleTextStyle
            )

            Icon(
                painter = painterResource(id = R.drawable.icons_back),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(backImg) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                tint = if (settingsOptions.value == SettingsOptions.UsedInfo)
                    whiteColor
                else MaterialTheme.colorScheme.onPrimaryContainer
            )

        }
    }


}

/**
 * Starts an ACTION_VIEW intent for the url, then records a link-click event. The event is sent
 * only after startActivity returns, so if no app handles the url or any other exception is thrown,
 * the catch block skips tracking and nothing is shown to the user. A null tracker also means no
 * event is sent.
 */
fun openBrowser(url: String, context: Context, tracker: AnalyticsTracker?, screenName: String) {

    try {
        val browse = Intent(Intent.ACTION_VIEW)
        browse.data = Uri.parse(url)
        context.startActivity(browse)

        // eventLabel carries the full url and screenName carries the screen name. Section and
        // subsection are left empty.
        val event = AnalyticsEvent.PushLinkClickedEvent(
            eventLabel = url,
            eventAction = "clicks",
            screenName = screenName,
            section = "",
            subSection = ""
        )

        tracker?.trackEvent(event)

    } catch (e: Exception) {
    }

}

/**
 * Opens the system notification settings page for this app's package, where the user can allow or
 * block notifications. Nothing here catches a failure of startActivity, so an exception reaches
 * the caller.
 */
fun openNotificationSettings(context: Context) {

    val intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // FLAG_ACTIVITY_NEW_TASK allows the activity to be started from a context that is not an
        // Activity.
        addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        // EXTRA_APP_PACKAGE tells the settings screen which app's page to show.
        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    }
    context.startActivity(intent)

}

/**
 * Same two-row group layout as the privacy block. The top row selects NotificationPermission,
 * which the layouts turn into the system settings page; the bottom row selects Notification, which
 * shows the in-app NotificationUi.
 */
@Composable
fun NotificationSettingsComponent(settingsOptions: MutableState<SettingsOptions>) {
    Column(
        modifier = Modifier
            .testTag("NotificationSettingsComponent")
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.tertiary,
                shape = RoundedCornerShape(4.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .background(
                    color = if (settingsOptions.value == SettingsOptions.NotificationPermission)
                        MaterialTheme.colorScheme.onTertiary
                    else MaterialTheme.colorScheme.tertiary,
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
                )
                .testTag("SettingsOptions.NotificationPermission")
                .fillMaxWidth()
                .height(50.dp)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 11.dp)
                .clickable { settingsOptions.value = SettingsOptions.NotificationPermission }

        ) {

            val (title, backImg) = createRefs()

            Text(
                text = stringResource(id = R.string.allow_notifications),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .constrainAs(title) {
                        linkTo(start = parent.start, end = backImg.start, bias = 0f)
                        centerVerticallyTo(parent)
                    },
                color = if (settingsOptions.value == SettingsOptions.NotificationPermission)
                    whiteColor
                else MaterialTheme.colorScheme.onPrimary,
                style = settingsTitleTextStyle
            )

            Icon(
                painter = painterResource(id = R.drawable.icons_back),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(backImg) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                tint = if (settingsOptions.value == SettingsOptions.NotificationPermission)
                    whiteColor
                else MaterialTheme.colorScheme.onPrimaryContainer
            )

        }

        Divider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onSecondary
        )

        ConstraintLayout(
            modifier = Modifier
                .background(
                    color = if (settingsOptions.value == SettingsOptions.Notification)
                        MaterialTheme.colorScheme.onTertiary
                    else MaterialTheme.colorScheme.tertiary,
                    shape = RoundedCornerShape(
                        bottomStart = 4.dp,
                        bottomEnd = 4.dp
                    )
                )
                .fillMaxWidth()
                .testTag("SettingsOptions.Notification")
                .height(50.dp)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 11.dp)
                .clickable { settingsOptions.value = SettingsOptions.Notification }

        ) {

            val (title, backImg) = createRefs()

            Text(
                text = stringResource(id = R.string.notifications_header),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .constrainAs(title) {
                        linkTo(start = parent.start, end = backImg.start, bias = 0f)
                        centerVerticallyTo(parent)
                    },
                color = if (settingsOptions.value == SettingsOptions.Notification)
                    whiteColor
                else MaterialTheme.colorScheme.onPrimary,
                style = settingsTitleTextStyle
            )

            Icon(
                painter = painterResource(id = R.drawable.icons_back),
                contentDescription = null,
                modifier = Modifier.constrainAs(backImg) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
                tint = if (settingsOptions.value == SettingsOptions.Notification)
                    whiteColor
                else MaterialTheme.colorScheme.onPrimaryContainer
            )

        }
    }
}

/**
 * Renders the phone layout with a right-to-left layout direction, so the start and end constraints
 * and the top-bar actions appear mirrored.
 */
@Composable
fun SettingsUiPreview() {

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        SettingsUi(isTablet = false)
    }
}
