/*
 * Hosts the app's Compose UI and the snackbar prompts that store privacy acceptance and
 * breaking-news opt-in in the default shared preferences. MainActivity picks the theme from a
 * dark-mode flag fed by the event bus, forces right-to-left layout, provides the analytics and
 * update helpers to the tree, and hands the layout width choice and view models to
 * BottomNavigationUi. The top-level functions share the "breaking-alhadath" preference flag and
 * the "breakingandroid-alhadath" messaging topic: subscribe and unsubscribe set the flag from the
 * task's completion listener, and iSubscribeToBreakingTopic reads it back. DisplayPrivacyMessage
 * can chain into displayBreakingMessage in the same coroutine.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.Manifest
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAppUpdate
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.bo.activity.commons.utils.AppUpdate
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging
import net.renvivex.android.alhadath.R
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * These injected fields are filled by Hilt during super.onCreate, so nothing may read them
     * before that call.
     */
    @Inject lateinit var analyticsTracker: GoogleAnalyticsTracker
    @Inject lateinit var appUpdate: AppUpdate
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var sharedPreferences: SharedPreferences

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission launcher is registered in onCreate because activity-result registration
        // has to happen before the activity reaches STARTED.
        val launcher: ActivityResultLauncher<String> = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            { grandResult ->
            },
        )

        setContent {
            val progress: MutableState<Float> = rememberSaveable { mutableStateOf(0f) }
            val appViewModel: AppViewModel = hiltViewModel()
            val articleViewModel: ArticleViewModel = hiltViewModel()
            // The flag starts from appViewModel.isDark() and then follows each value the event bus
            // emits, so a new value recomposes AlhadathTheme with the new mode.
            val darkMode: State<Boolean> = eventBus.receiveType().collectAsState(appViewModel.isDark())
            AlhadathTheme(darkMode.value) {
                // Layout direction is fixed to right-to-left whatever the device locale is.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    ProvideAnalyticsTracker(analyticsTracker) {
                        ProvideAppUpdate(appUpdate) {
                            // Any width class other than Compact (Medium or Expanded) selects the
                            // wide layout; the value is recomputed when the window size changes.
                            val isWideLayout = calculateWindowSizeClass(this@MainActivity).widthSizeClass != WindowWidthSizeClass.Compact
                            BottomNavigationUi(isWideLayout, darkMode, appViewModel, articleViewModel, sharedPreferences)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // Keyed on Unit, the request runs once each time this subtree
                                // enters composition, for example again after the activity is
                                // recreated.
                                LaunchedEffect(Unit) {
                                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Suspends until the snackbar closes. It returns without showing anything when the flag under
 * R.string.showed_breaking is true, and nothing in this function writes that flag.
 */
internal suspend fun displayBreakingMessage(context: Context, snackbarHostState: SnackbarHostState) {
    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
    val modifiedKey = context.getString(R.string.showed_breaking)
    val isModified = sharedPrefs.getBoolean(modifiedKey, false)
    val message = context.getString(R.string.enable_breaking_news)
    val actionLabel = context.getString(R.string.accept)
    if (isModified) return

    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = actionLabel
    )
    when (result) {
        SnackbarResult.ActionPerformed -> {
            // Do nothing
        }

        // Only the Dismissed outcome writes preferences and subscribes to the topic;
        // ActionPerformed leaves everything unchanged.
        SnackbarResult.Dismissed -> {
            val breakingTopicKey = "breaking-alhadath"
            // Mark breaking news and CleverTap as enabled
            with(sharedPrefs.edit()) {
                putBoolean(breakingTopicKey, true)
                putBoolean("clevertap", true)
                apply()
            }

            // The completion listener only logs the result; the preference flags above are already
            // written before the task finishes.
            FirebaseMessaging.getInstance().subscribeToTopic("breakingandroid-alhadath")
                .addOnCompleteListener {
                    val status = if (it.isSuccessful) "fcm subscribed" else "fcm subscription failed"
                    Timber.d("fcm subscription status: %s", status)
                }
        }
    }
}


/**
 * The "breaking-alhadath" flag is written inside the completion listener, so reads made before the
 * task completes still see the old value.
 */
fun subscribeToBreakingTopic(context: Context) {
    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
    FirebaseMessaging.getInstance().subscribeToTopic("breakingandroid-alhadath")
        .addOnCompleteListener {
            with(sharedPrefs.edit()) {
                putBoolean("breaking-alhadath", true)
                apply()
            }
            val status = if (it.isSuccessful) "fcm subscribed" else "fcm subscription failed"
            Timber.d("fcm subscription status: %s", status)
        }
}

/**
 * Reports only the locally stored flag, which is false until a subscribe path has written it. It
 * does not ask the messaging service.
 */
fun iSubscribeToBreakingTopic(context: Context): Boolean {
    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
    return sharedPrefs.getBoolean("breaking-alhadath", false)
}

/**
 * The flag is cleared only when the unsubscribe task completes, so iSubscribeToBreakingTopic can
 * still return true right after this call.
 */
fun unSubscribeToBreakingTopic(context: Context) {
    FirebaseMessaging.getInstance().unsubscribeFromTopic("breakingandroid-alhadath")
        .addOnCompleteListener {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
            with(sharedPrefs.edit()) {
                putBoolean("breaking-alhadath", false)
                apply()
            }
            val status = if (it.isSuccessful) "fcm unsubscribe" else "fcm unsubscribe failed"
            Timber.d("fcm unsubscribe status: %s", status)
        }
}

@Composable
fun DisplayPrivacyMessage(snackbarHostState: SnackbarHostState) {
    val context = LocalContext.current
    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
    // The flag is read during composition. The effect below is keyed on that value, so it restarts
    // only when a later recomposition reads a different value; a preference write alone does not
    // trigger recomposition.
    val hasAcceptedPrivacy = sharedPrefs.getBoolean(
        stringResource(id = R.string.accepted_privacy), false
    )
    val message = stringResource(id = R.string.privacy_message)
    val actionLabel = stringResource(id = R.string.accept)
    LaunchedEffect(key1 = hasAcceptedPrivacy) {
        if (hasAcceptedPrivacy)
            return@LaunchedEffect

        val result = snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel
        )
        when (result) {
            // Dismissal records acceptance under the same string-resource key that was read above,
            // so the next composition skips the prompt.
            SnackbarResult.Dismissed -> {
                with(sharedPrefs.edit()) {
                    putBoolean(context.getString(R.string.accepted_privacy), true)
                    apply()
                }
                // Only when the app_lang resource equals "ar" does the breaking-news prompt
                // follow. It runs in this same effect coroutine after the privacy snackbar has
                // closed.
                val appLang = context.getString(R.string.app_lang)
                if (appLang == "ar")
                    displayBreakingMessage(context, snackbarHostState)
            }

            SnackbarResult.ActionPerformed -> {
                // do nothing since there is no action required
            }
        }
    }
}
