/*
 * Builds the app's main screen: a modal settings sheet wraps a Scaffold whose bottom bar, snackbar
 * host and NavHost switch between the home, search, saved and settings destinations. One sheet
 * state is shared by the tabs. The home, search and saved routes each open or close it and tell
 * AppViewModel when settings are shown, while a snapshotFlow watcher reports when they are hidden.
 * Snackbars from the privacy and connectivity checks all render through CustomSnackBar, whose taps
 * store privacy acceptance in SharedPreferences. A flexible in-app update check started on entry
 * sets a saveable flag that reveals the refresh card drawn by AppUpdatedComponent over the current
 * tab.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingContentTextStyle
import net.renvivex.android.alhadath.theme.refreshTextStyle
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.article.saved.SavedArticlesUi
import net.renvivex.android.alhadath.ui.search.SearchUi
import net.renvivex.android.alhadath.ui.settings.SettingsUi
import net.renvivex.android.alhadath.utils.activityRedirector
import net.renvivex.android.alhadath.utils.checkInternetConnectivity
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.alhadath.utils.LocalAppUpdate
import net.renvivex.android.alhadath.utils.RegisterNetworkCallback
import net.renvivex.android.bo.activity.commons.utils.AnalyticsConstants
import net.renvivex.android.bo.activity.commons.utils.AppConstants
import net.renvivex.android.bo.activity.commons.utils.click
import net.renvivex.android.bo.activity.commons.utils.view

/**
 * Hosts the landing screen. isDark is passed only to SearchUi. sharedPreferences feeds the privacy
 * check, the snackbars, the logging done when the sheet opens, and the refresh card.
 * articleViewModel supplies the saved-article counts and is handed on to SearchUi.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun BottomNavigationUi(
    isTablet: Boolean,
    isDark: State<Boolean>,
    appViewModel: AppViewModel,
    articleViewModel: ArticleViewModel,
    sharedPreferences: SharedPreferences
) {
    val coroutineScope = rememberCoroutineScope()
    val appUpdate = LocalAppUpdate.current
    val context = LocalContext.current
    // rememberSaveable keeps the flag across configuration changes, so the refresh card stays
    // visible after a rotation once it has been shown.
    val showRefresh = rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, the update check starts once when this composable enters composition, and
    // unregister runs when it leaves. The cast requires LocalContext to be an Activity; any other
    // Context throws ClassCastException here.
    DisposableEffect(Unit) {
        appUpdate.checkForFlexibleInAppUpdate(context as Activity, onAppSuccessUpdate = {
            // Called once a flexible update has finished downloading (InstallStatus.DOWNLOADED):
            // the refresh card shows; tapping it clears the task stacks.
            showRefresh.value = true
        })
        onDispose {
            appUpdate.unregister()
        }
    }

    val navController = rememberNavController()
    val snackBarHostState = remember { SnackbarHostState() }
    // confirmValueChange rejects HalfExpanded, so the sheet only settles at Hidden or Expanded,
    // and a drag that would stop halfway is refused.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        }
    )

    // Holds a single snapshot of the count. first() takes one emission and ends collection, so
    // later saves do not change it, unlike savedCount below. After recreation the saved value is
    // restored, then overwritten when the effect runs again.
    var currentSavedArticlesCount by rememberSaveable { mutableStateOf(0) }
    LaunchedEffect(Unit) {
        currentSavedArticlesCount = articleViewModel.getSavedArticlesCount().first()
    }

    // Enabled only while the sheet is visible, so Back closes the sheet first. Once it is hidden,
    // Back falls through to the other handlers.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // Shared between NavigationBar and MainUi, and reset to -1 by the Settings route.
    val navToHomeSectionPos = remember { mutableStateOf(-1) }
    // collectAsState starts at 0, so until the flow first emits, the bar receives 0 here even when
    // currentSavedArticlesCount already holds a stored number.
    val savedCount = articleViewModel.getSavedArticlesCount().collectAsState(0).value
    // snapshotFlow emits the current value first, so hideSettings also runs once at start while
    // the sheet is Hidden. After that it runs each time the settled value changes to a non-visible
    // one. Keyed on sheetState, the collector restarts only if a new state object is remembered.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }.collect {
            if (!sheetState.isVisible) {
                appViewModel.hideSettings()
            }
        }
    }

    // Called on every composition of this function. Its effect is keyed on Unit, so the privacy
    // snackbar is queued only once per entry of that effect into composition, not on each
    // recomposition.
    checkPrivacyPermission(snackbarHostState = snackBarHostState, sharedPreferences)
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetUi(appViewModel = appViewModel)
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetElevation = 4.dp,
        sheetBackgroundColor = MaterialTheme.colorScheme.onBackground
    ) {
        // NavigationBar receives both counts: the live savedCount and the one-time
        // currentSavedArticlesCount taken above.
        Scaffold(bottomBar = {
            NavigationBar(
                navController = navController,
                navToSectionPos = navToHomeSectionPos,
                isTablet = isTablet,
                savedArticlesCount = savedCount,
                currentSavedArticlesCount = currentSavedArticlesCount
            )

        }, snackbarHost = {
            SnackbarHost(snackBarHostState) { snackBarData ->
                CustomSnackBar(
                    snackBarData.visuals.message,
                    snackBarData.visuals.actionLabel,
                    snackBarData,
                    sharedPreferences
                )
            }
        }) {
            // This scope belongs to the Scaffold content, so sheet toggles launched from the
            // routes are cancelled if that content leaves composition.
            val scope = rememberCoroutineScope()
            val analyticsTracker = LocalAnalyticsTracker.current
            Box() {
                // Each destination is composed only while it is current. Routes come from
                // BottomNavItem, with HomeItem as the start destination.
                NavHost(
                    navController = navController,
                    startDestination = BottomNavItem.HomeItem.screen_route
                ) {
                    composable(route = BottomNavItem.HomeItem.screen_route) {
                        // This toggles the settings sheet. When the sheet is shown, the current
                        // notification and analytics switches are logged first, and both count as
                        // on when never stored. show() suspends until its animation ends, so
                        // showSettings runs once the sheet has settled open; a close ends in
                        // hideSettings through the effect above.
                        modalBottomSheetState {
                            scope.launch {
                                if (sheetState.isVisible) {
                                    sheetState.hide()
                                } else {
                                    if (sharedPreferences.getBoolean(
                                            "@string/saved_notification",
                                            true
                                        )
                                    ) { analyticsTracker.view(AnalyticsConstants.NOTIFICATION_SWITCHED_ON) }
                                    if (sharedPreferences.getBoolean(
                                            "@string/saved_analytics",
                                            true
                                        )
                                    ) { analyticsTracker.view(AnalyticsConstants.ANALYTICS_SWITCHED_ON) }
                                    sheetState.show()
                                    appViewModel.showSettings()
                                }
                            }
                        }
                        MainUi(isTablet, sheetState, appViewModel, navToHomeSectionPos)
                    }
                    // Same sheet toggle and switch logging as the home route, built again for this
                    // destination.
                    composable(route = BottomNavItem.SearchItem.screen_route) {
                        modalBottomSheetState {
                            scope.launch {
                                if (sheetState.isVisible) {
                                    sheetState.hide()
                                } else {
                                    if (sharedPreferences.getBoolean(
                                            "@string/saved_notification",
                                            true
                                        )
                                    ) { analyticsTracker.view(AnalyticsConstants.NOTIFICATION_SWITCHED_ON) }
                                    if (sharedPreferences.getBoolean(
                                            "@string/saved_analytics",
                                            true
                                        )
                                    ) { analyticsTracker.view(AnalyticsConstants.ANALYTICS_SWITCHED_ON) }
                                    sheetState.show()
                                    appViewModel.showSettings()
                                }
                            }
                        }
                        SearchUi(
                            isTablet = isTablet,
                            sheetState = sheetState,
                            isDark = isDark,
                            appViewModel = appViewModel,
                            searchViewModel = hiltViewModel(),
                            articleViewModel = articleViewModel
                        )
                    }
                    // The saved tab reuses that toggle, and SavedArticlesUi gets the same shared
                    // sheetState as MainUi and SearchUi.
                    composable(route = BottomNavItem.SavedItem.screen_route) {
                        modalBottomSheetState {
                            scope.launch {
                                if (sheetState.isVisible) {
                                    sheetState.hide()
                                } else {
                                    if (sharedPreferences.getBoolean(
                                            "@string/saved_notification",
                                            true
                                        )
                                    ) { analyticsTracker.view(AnalyticsConstants.NOTIFICATION_SWITCHED_ON) }
                                    if (sharedPreferences.getBoolean(
                                            "@string/saved_analytics",
                                            true
                                        )
                                    ) { analyticsTracker.view(AnalyticsConstants.ANALYTICS_SWITCHED_ON) }
                                    sheetState.show()
                                    appViewModel.showSettings()
                                }
                            }
                        }
                        SavedArticlesUi(isTablet, sheetState, appViewModel)
                    }
                    // These two lines run in composition, not in an effect, so they repeat on
                    // every recomposition of this destination. This route passes no sheet toggle
                    // and does not use sheetState.
                    composable(route = BottomNavItem.SettingsItem.screen_route) {
                        navToHomeSectionPos.value = -1
                        appViewModel.showSettings()
                        SettingsUi(isTablet)
                    }
                }
                // Drawn after the NavHost in the same Box, so the refresh card lies over the
                // current screen. Phones apply the Scaffold's inner padding so the card clears the
                // bottom bar; tablets use zero bottom padding.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues = if (isTablet) PaddingValues(bottom = 0.dp) else it),
                ) {
                    AppUpdatedComponent(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        showRefresh = showRefresh,
                        sharedPreferences = sharedPreferences
                    )
                }
            }
        }
    }
}

/**
 * Lists the four bottom items in the order Home, Search, Saved, Settings; each one has a route
 * composed in the NavHost above.
 */
val bottomNavItems = listOf(
    BottomNavItem.HomeItem,
    BottomNavItem.SearchItem,
    BottomNavItem.SavedItem,
    BottomNavItem.SettingsItem
)

/**
 * Shows connectivity snackbars: an offline notice at composition when the check fails, another
 * whenever the network callback reports a loss, and a short back-online notice when the network
 * returns after a recorded loss.
 */
@Composable
fun checkConnectivity(
    snackbarHostState: SnackbarHostState, appViewModel: AppViewModel
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // A plain local captured by the callbacks below. A new one starts false on each recomposition
    // and is set true when the check fails, and onAvailable reads it so the back-online message
    // appears only after a recorded disconnection.
    var isDisconnected = false

    if (!checkInternetConnectivity(context = context)) {
        isDisconnected = true
        LaunchedEffect(Unit) {
            // Dismiss the current snackbar to avoid stacking
            snackbarHostState.currentSnackbarData?.dismiss()
            // actionLabel is an empty string, not null, so showSnackbar defaults to
            // SnackbarDuration.Indefinite and the notice stays until dismissed. CustomSnackBar
            // treats the empty label as no label and shows its close icon.
            snackbarHostState.showSnackbar(
                message = context.getString(R.string.error_no_connection),
                actionLabel = "",
                withDismissAction = false
            )
        }
    }

    RegisterNetworkCallback(
        onAvailable = {
            coroutineScope.launch {
                if (isDisconnected) {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    // The duration is Short here. showSnackbar suspends until the snackbar times
                    // out or is dismissed, so the flag below is cleared only after that.
                    snackbarHostState.showSnackbar(
                        message = context.getString(R.string.error_back_to_connection),
                        duration = SnackbarDuration.Short,
                        actionLabel = "",
                        withDismissAction = false
                    )
                    isDisconnected = false
                }
            }
        },
        onLost = {
            isDisconnected = true
            coroutineScope.launch {
                // Dismissing first lets the new loss notice replace whatever is on screen, instead
                // of waiting behind it in the host's queue.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    message = context.getString(R.string.error_no_connection),
                    actionLabel = "",
                    withDismissAction = false
                )
            }
        }
    )
}

@Composable
fun checkPrivacyPermission(
    snackbarHostState: SnackbarHostState, sharedPreferences: SharedPreferences
) {
    val context = LocalContext.current
    // Privacy acceptance is kept under accepted_privacy (as DisplayPrivacyMessage and the View UI
    // keep it; IS_SKIPPED is the update's flag). It defaults to false, so the notice appears until
    // one of the snackbar taps in CustomSnackBar stores true.
    if (!sharedPreferences.getBoolean(context.getString(R.string.accepted_privacy), false)) {
        LaunchedEffect(Unit) {
            // Dismiss the current snackbar to avoid stacking
            snackbarHostState.currentSnackbarData?.dismiss()
            // The non-empty accept label makes this Indefinite, so the notice stays until a tap in
            // CustomSnackBar dismisses it. showSnackbar suspends until then, which holds back the
            // step after it.
            snackbarHostState.showSnackbar(
                message = context.getString(R.string.privacy_message),
                actionLabel = context.getString(R.string.accept),
                withDismissAction = false
            )
            // As in DisplayPrivacyMessage: once the notice is closed, the breaking-news prompt
            // follows on the same host when app_lang is "ar".
            if (context.getString(R.string.app_lang) == "ar") displayBreakingMessage(context, snackbarHostState)
        }
    }
}

/**
 * Renders every snackbar shown by the host in BottomNavigationUi. content is the message, label is
 * the action text, and data is what a tap dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomSnackBar(
    content: String, label: String?, data: SnackbarData,
    sharedPreferences: SharedPreferences
) {
    val analyticsTracker = LocalAnalyticsTracker.current
    val context = LocalContext.current
    // contentColor is transparent, so each child below sets its own color explicitly.
    Snackbar(
        modifier = Modifier.padding(10.dp),
        shape = RoundedCornerShape(12.dp),
        containerColor = MaterialTheme.colorScheme.onBackground,
        contentColor = Color.Transparent
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the message the row's free width and pushes the action to the end.
            // Tapping it logs the policy-link click and opens privacy_link in a browser, for any
            // message; a null indication removes the ripple.
            Text(
                modifier = Modifier
                    .weight(1f).clickable(interactionSource = remember { MutableInteractionSource() },
                        indication = null) {
                        analyticsTracker.click(AnalyticsConstants.ANALYTICS_POLICY_LINK)
                        activityRedirector.startBrowser(
                            link = context.getString(R.string.privacy_link),
                            context = context
                        )
                    },
                text = content,
                textDecoration = TextDecoration.Underline,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                textAlign = TextAlign.Start,
                style = refreshTextStyle
            )
            Spacer(modifier = Modifier.size(8.dp))
            // A null or empty label shows the close icon. Both paths dismiss the snackbar and
            // persist accepted_privacy, whichever message is on screen.
            if (!label.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() },
                        indication = null) {
                        data.dismiss()
                        // apply() updates the in-memory preferences at once and writes to disk
                        // later, so the next read of accepted_privacy already returns true.
                        sharedPreferences.edit().putBoolean(context.getString(R.string.accepted_privacy), true).apply()
                    },
                    text = label,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    textAlign = TextAlign.Start,
                    style = breakingContentTextStyle
                )
            } else {
                // The close icon serves labels that are null or empty, as with the connectivity
                // snackbars' "" label. It is a 16 dp target with no ripple.
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() },
                            indication = null) {
                            data.dismiss()
                            sharedPreferences.edit().putBoolean(context.getString(R.string.accepted_privacy), true).apply()
                        },
                    painter = painterResource(id = R.drawable.icons_close),
                    contentDescription = "close",
                    tint = MaterialTheme.colorScheme.onPrimaryContainer
                )
            }
        }
    }
}

/**
 * Shows a pill-shaped refresh card while showRefresh is true, animating it in and out with
 * AnimatedVisibility.
 */
@Composable
fun AppUpdatedComponent(
    modifier: Modifier, showRefresh: MutableState<Boolean>, sharedPreferences: SharedPreferences
) {
    val context = LocalContext.current
    AnimatedVisibility(
        visible = showRefresh.value, modifier = modifier
    ) {
        Card(modifier = Modifier
            .height(36.dp)
            .background(Color.Transparent)
            .clickable {
                // clearStacks runs before the flag is reset, and the card then animates out.
                activityRedirector.clearStacks(context)
                showRefresh.value = false
            }, shape = RoundedCornerShape(32.dp), colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.onBackground
        ), elevation = CardDefaults.cardElevation(
            defaultElevation = 10.dp
        )

        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_refresh),
                    contentDescription = "refresh",
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Spacer(modifier = Modifier.size(10.dp))
                // Shows the string stored under the name of RESPONSIVE_FOR_HOME_SCREEN. When no
                // value is stored, the default "" leaves only the icon visible. The preference is
                // read during composition, so a later change shows only after a recomposition.
                Text(
                    text = sharedPreferences.getString(
                        AppConstants.RESPONSIVE_FOR_HOME_SCREEN.name, ""
                    )!!,
                    style = refreshTextStyle
                )
            }
        }
    }
}
