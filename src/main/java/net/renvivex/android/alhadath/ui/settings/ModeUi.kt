/*
 * Renders a settings screen for choosing light, dark or system-default appearance, all driven by
 * one MutableState<ModeType> that the caller owns. ModeUi adds a title and a scrolling container
 * around ModeUiView, which lays out a light tile and a dark tile above a switch for the default
 * mode. Every control reads and writes that same state, so tapping a tile or flipping the switch
 * recomposes all of them. Tile taps also send an analytics user property with the chosen mode plus
 * the breaking-topic subscription and notification channel status.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.theme.breakingContentTextStyle
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.headerUnSelectedTextStyle
import net.renvivex.android.alhadath.ui.landingpage.checkNotificationChannelFound
import net.renvivex.android.alhadath.ui.landingpage.iSubscribeToBreakingTopic
import net.renvivex.android.alhadath.ui.settings.ModeType.Dark
import net.renvivex.android.alhadath.ui.settings.ModeType.Default
import net.renvivex.android.alhadath.ui.settings.ModeType.Light
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.alhadath.utils.switchColors
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent

/**
 * Screen entry point: modeType is shared with every control below, so whatever holder the caller
 * passes sees each change made here.
 */
@Composable
fun ModeUi(modeType: MutableState<ModeType>, onBackClicked: MutableState<Boolean> = mutableStateOf(false)) {
    BackHandler(enabled = false) {
        onBackClicked.value = true
    }

    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_ui_mode), color = MaterialTheme.colorScheme.onPrimary, style = breakingContentTextStyle)
        // The scroll modifier is passed in from here, so ModeUiView can also be composed without
        // scrolling, as the preview does.
        ModeUiView(
            modeType, modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 10.dp)
        )
    }
}

/**
 * Lays out the two mode tiles and the default-mode switch, all reading and writing the single
 * modeType state.
 */
@Composable
fun ModeUiView(modeType: MutableState<ModeType>, modifier: Modifier) {
    // Read at composition time so that turning the switch off can fall back to whichever explicit
    // mode matches the current system theme.
    val isDarkMode = isSystemInDarkTheme()
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.tertiary, RoundedCornerShape(4.dp))
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weights 1, 0.5 and 1 split the padded row width into 2/5, 1/5 and 2/5, so the two tiles
        // stay equal in size with a gap between them.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            LightMode(modeType, modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.weight(0.5f))
            DarkMode(modeType, modifier = Modifier.weight(1F))
        }
        Divider(modifier = Modifier.padding(top = 16.dp), color = MaterialTheme.colorScheme.onSecondary)
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.txt_default), color = MaterialTheme.colorScheme.onPrimary, textAlign = TextAlign.Start, style = headerUnSelectedTextStyle)

            // Forces left-to-right only for the switch, so its thumb moves the same way whatever
            // layout direction the rest of the screen uses.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Checked only while modeType is Default; choosing a tile sets Light or Dark, so
                // this switch turns off without a separate write.
                Switch(
                    checked = (modeType.value == Default),
                    onCheckedChange = {
                        modeType.value = if (it) {
                            // Turning the switch off resolves to a concrete mode: with the system
                            // in dark theme it becomes Dark, otherwise Light, so the tiles
                            // immediately show the theme the device already displays.
                            Default
                        } else if (isDarkMode) Dark else Light
                    },
                    modifier = Modifier.testTag("modeCheck"),
                    thumbContent = {
                        Icon(Icons.Filled.Check, contentDescription = null)
                    },
                    colors = SwitchDefaults.switchColors()
                )
            }
        }
    }
}



/**
 * Tile that selects Light when tapped; it reads modeType to decide its dimming and whether its
 * check mark shows.
 */
@Composable
fun LightMode(modeType: MutableState<ModeType>, modifier: Modifier = Modifier) {
    val defaultMode = modeType.value == Default
    val tracker = LocalAnalyticsTracker.current
    val context = LocalContext.current
    // While Default is active, both tiles are drawn at 0.7 alpha to show that neither explicit
    // mode is in force; any other value draws them fully opaque.
    val alphaDefault =  if(defaultMode) {0.7f} else {1.0f}
    Column(
        modifier = modifier.testTag("lightMode").clickable {
            modeType.value = Light
            // Both statuses are reduced to "on"/"off" strings, e.g. subscribed with the channel
            // present gives ("light", "on", "on").
            val isSubscribe = if (iSubscribeToBreakingTopic(context)) "on" else "off"
            val status = checkNotificationChannelFound(context, context.getString(R.string.clevertap_channel_id))
            val channelStatus = if (status) "on" else "off"
            tracker.trackEvent(AnalyticsEvent.SetUserProperty("light", isSubscribe, channelStatus))
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            elevation = CardDefaults.cardElevation(5.dp)
        ) {
                Image(
                    painter = painterResource(id = R.drawable.light_theme), contentDescription = "light",
                    modifier = Modifier.alpha(alphaDefault)
                )
        }

        Row(
            modifier = Modifier.padding(top = 10.dp).alpha(alphaDefault), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.txt_light), color = MaterialTheme.colorScheme.onPrimary, style = headerSelectedTextStyle)
            // The check mark animates in only for Light, so at most one tile shows it and neither
            // does while Default is selected.
            AnimatedVisibility(visible = modeType.value == Light, content = {
                Icon(Icons.Filled.CheckCircle, contentDescription = "light check")
            })
        }
    }
}

/**
 * Mirror of LightMode for Dark: same dimming rule, same analytics call with "dark", and the check
 * mark keyed to Dark.
 */
@Composable
fun DarkMode(modeType: MutableState<ModeType>, modifier: Modifier = Modifier) {
    val defaultMode = modeType.value == Default
    val tracker = LocalAnalyticsTracker.current
    val context = LocalContext.current
    // Same 0.7 versus 1.0 alpha rule as the light tile, so both dim and brighten together when the
    // switch changes.
    val alphaDefault =  if(defaultMode) {0.7f} else {1.0f}
    Column(
        modifier = modifier.testTag("darkMode").clickable {
            // Setting Dark also unchecks the default switch, since the switch's checked value is
            // derived from this same state.
            modeType.value = Dark
            val isSubscribe = if (iSubscribeToBreakingTopic(context)) "on" else "off"
            val status = checkNotificationChannelFound(context, context.getString(R.string.clevertap_channel_id))
            val channelStatus = if (status) "on" else "off"
            tracker.trackEvent(AnalyticsEvent.SetUserProperty("dark", isSubscribe, channelStatus))
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            elevation = CardDefaults.cardElevation(5.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.dark_theme), contentDescription = "dark",
                modifier = Modifier.alpha(alphaDefault)
            )
        }
        Row(
            modifier = Modifier.padding(top = 10.dp).alpha(alphaDefault), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.txt_dark), color = MaterialTheme.colorScheme.onPrimary, style = headerSelectedTextStyle)
            AnimatedVisibility(visible = modeType.value == Dark, content = {
                Icon(Icons.Filled.CheckCircle, contentDescription = "dark check")
            })
        }
    }
}


/**
 * Preview in the non-dark theme starting from Light, showing the light tile checked and the switch
 * off.
 */
@Preview
@Composable
fun ModeUiPreview() =
    AlhadathTheme(false,
        content = {
            ModeUiView(mutableStateOf(Light), modifier = Modifier)
        }
    )
