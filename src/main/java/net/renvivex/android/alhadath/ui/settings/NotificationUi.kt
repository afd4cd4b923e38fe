/*
 * Builds a settings screen with two switches, one for breaking news and one for personalized
 * notifications. Each switch starts from a state read from the device: whether the app is
 * subscribed to the breaking topic, and whether a notification channel with the clevertap id
 * exists. Toggling a switch stores the new value, then calls the matching create or remove helper.
 * It then sends one analytics user property that holds the theme and the current on/off status of
 * both features. The system back press is intercepted and only raises a flag that the caller must
 * act on.
 */
package net.renvivex.android.alhadath.ui.settings

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingContentTextStyle
import net.renvivex.android.alhadath.theme.settingsTitleTextStyle
import net.renvivex.android.alhadath.ui.landingpage.createBreakingChannel
import net.renvivex.android.alhadath.ui.landingpage.createClevertapChannel
import net.renvivex.android.alhadath.ui.landingpage.checkNotificationChannelFound
import net.renvivex.android.alhadath.ui.landingpage.removeNotificationChannel
import net.renvivex.android.alhadath.ui.landingpage.iSubscribeToBreakingTopic
import net.renvivex.android.alhadath.ui.landingpage.unSubscribeToBreakingTopic
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.alhadath.utils.switchColors
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent

/**
 * Callers must run on API 29 (Q) or above; NotificationComponent and the preview carry the same
 * requirement.
 */
@RequiresApi(Build.VERSION_CODES.Q)
@Composable
fun NotificationUi(appViewModel: AppViewModel = hiltViewModel(), onBackClicked:  MutableState<Boolean> = remember { mutableStateOf(false) }) {
    val context = LocalContext.current as Context
    // Computed at each composition and sent as the first field of every analytics event below.
    val theme= if(appViewModel.isDark()) "dark" else "light"
    val clevertapNotificationId =
        context.resources.getString(R.string.clevertap_channel_id)

    // Consumes the system back press, so the screen never closes by itself; leaving depends on
    // whoever reads onBackClicked.
    BackHandler {
        onBackClicked.value = true
    }
    // The initializer runs only when there is no saved value, so it survives configuration changes
    // and is not re-read on later compositions.
    val switchCheckBreaking =
        rememberSaveable { mutableStateOf(iSubscribeToBreakingTopic(context)) }
    // This switch counts as on exactly when a channel with the clevertap id is found.
    val switchCheckPersonalized = rememberSaveable {
        mutableStateOf(
            checkNotificationChannelFound(context, clevertapNotificationId)
        )
    }

    val tracker = LocalAnalyticsTracker.current
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.notifications_header),
            color = MaterialTheme.colorScheme.onPrimary,
            style = breakingContentTextStyle
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, top = 16.dp)
            ,
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.tertiary, RoundedCornerShape(4.dp))
                    .padding(top = 8.dp, bottom = 8.dp)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // NotificationComponent has already written the new value into switchCheckBreaking
                // when this lambda runs with it.
                NotificationComponent(
                    stringResource(R.string.pref_breaking_news),
                    switchCheckBreaking,
                    modifier = Modifier.testTag("breaking")
                ) {
                    if (it) {
                        createBreakingChannel(context)
                    } else {
                        unSubscribeToBreakingTopic(context)
                    }
                    // Both statuses are queried again from the device at this point rather than
                    // taken from the switch states. The event therefore reports whatever the
                    // helpers above have left in place.
                    tracker.trackEvent(
                        AnalyticsEvent.SetUserProperty(
                            theme,
                            if (iSubscribeToBreakingTopic(context)) "on" else "off",
                            if (checkNotificationChannelFound(context, context.getString(R.string.clevertap_channel_id))) "on" else "off"
                        )
                    )
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.secondary
                )
                // Here the stored truth is the presence of the channel. Turning the switch on
                // creates it, and turning it off removes the channel with clevertapNotificationId.
                NotificationComponent(
                    stringResource(R.string.pref_personalized_notifications), switchCheckPersonalized,
                    modifier = Modifier.testTag("news")
                ) {
                    if (it) {
                        createClevertapChannel(context)
                    } else {
                        removeNotificationChannel(context, clevertapNotificationId)
                    }
                    // This is the same event as for the breaking switch, so each toggle of either
                    // switch reports the full pair of statuses.
                    tracker.trackEvent(
                        AnalyticsEvent.SetUserProperty(
                            theme,
                            if (iSubscribeToBreakingTopic(context)) "on" else "off",
                            if (checkNotificationChannelFound(context, context.getString(R.string.clevertap_channel_id))) "on" else "off"
                        )
                    )
                }
            }
        }


    }

}

/**
 * Draws one titled switch row bound to a caller-owned MutableState, which is shared with the
 * caller's own logic.
 */
@RequiresApi(Build.VERSION_CODES.Q)
@Composable
fun NotificationComponent(title: String, switchCheck: MutableState<Boolean>, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit = {}) {
    // The caller's modifier, including its test tag, goes on the whole row, while the Switch gets
    // its own tag.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = MaterialTheme.colorScheme.onPrimary, style = settingsTitleTextStyle)
        // Under SpaceBetween, this spacer keeps at least 20dp between a long title and the switch.
        Spacer(modifier = Modifier.size(20.dp))
        // The state is written before the callback runs, so the callback and any reader of
        // switchCheck see the same value. The test tag is the displayed title, so tests find it by
        // the localized text.
        Switch(
            checked = switchCheck.value,
            onCheckedChange = {
                switchCheck.value = it
                onCheckedChange(it)
            },
            modifier = Modifier.testTag(title),
            thumbContent = {},
            colors = SwitchDefaults.switchColors()
        )
    }
}

@RequiresApi(Build.VERSION_CODES.Q)
@Preview(showBackground = true, locale = "en", device = "spec:width=411dp,height=891dp", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun NotificationUiPreview(){
    // The preview renders in right-to-left layout and night mode. NotificationUi is called with
    // its defaults, so the view model comes from hiltViewModel.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        NotificationUi()
    }
}
