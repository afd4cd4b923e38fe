/*
 * Plays a bundled intro video as a full-screen splash and then opens MainActivity when playback
 * ends, unless a subclass turns isIntro off. onCreate first runs initSplash, which applies the
 * stored night mode, registers the CleverTap push listener and schedules a refresh of the
 * sections. It then composes a right-to-left themed UI. SplashScreen owns the ExoPlayer and
 * reports its events back to the activity, which acts as the Player.Listener and mirrors each
 * state into playerState. The top-level helpers create, delete and look up notification channels
 * through NotificationManager.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener
import com.dropbox.android.external.store4.fresh
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.theme.changeBarColor
import net.renvivex.android.alhadath.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.alhadath.ui.navigation.SectionViewModel
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.alhadath.utils.TrackScreenViewStartEvent
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker
import java.util.HashMap
import android.app.NotificationChannel
import android.app.NotificationManager
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
import androidx.media3.common.MediaItem
import androidx.media3.common.Player.REPEAT_MODE_OFF
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

/**
 * The activity receives both CleverTap notification clicks and player events. isIntro and
 * StartingScreen are open, so a subclass can override them, and with isIntro false the end of
 * playback leaves the user on this screen.
 */
@AndroidEntryPoint
open class IntroActivity : Hilt_IntroActivity(), CTPushNotificationListener, Player.Listener {
    @Inject
    lateinit var analyticsTracker: GoogleAnalyticsTracker

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Holds the latest playback state reported in onPlaybackStateChanged and is shared with
     * SplashScreen as MutableState. It starts at STATE_IDLE until the player reports.
     */
    private val playerState = mutableStateOf(Player.STATE_IDLE)

    internal val sectionViewModel: SectionViewModel by viewModels()
    open val isIntro = true

    /**
     * Overwritten in initSplash from SHOW_ON_BOARDING_KEY, which reads as true when the key is
     * absent.
     */
    var showOnBoarding: Boolean = true

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, so the video can cover the whole window.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Runs before setContent, so the stored night mode and the push listener are set before
        // the first composition.
        initSplash()

        setContent {
            val appViewModel = hiltViewModel<AppViewModel>()
            // Darkness starts from AppViewModel.isDark() and then follows each value the event bus
            // emits, recomposing the theme.
            val isDark by eventBus.receiveType()
                .collectAsState(initial = appViewModel.isDark())
                AlhadathTheme(darkTheme = isDark) {
                    // The layout direction is forced to RTL whatever the device locale.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        ProvideAnalyticsTracker(analyticsTracker) {
                            val windowSizeClass = calculateWindowSizeClass(this)

                            TrackScreenViewStartEvent("/intro_video")
                            StartingScreen(windowSizeClass, this)
                        }
                    }

            }
        }
    }

    @Composable
    open fun StartingScreen(windowSizeClass: WindowSizeClass, context: Context) {
        val colorDark = Color.Transparent
        changeBarColor(colorDark, false)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The activity itself is passed as the player listener, so playback events reach
        // onPlaybackStateChanged.
        SplashScreen(this, playerState)

    }

    /**
     * ExoPlayer calls this on every state change. On STATE_ENDED with isIntro true, the method
     * starts MainActivity and finishes, so Back does not return to the intro.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        playerState.value =  playbackState
        if (playbackState == Player.STATE_ENDED && isIntro) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun initSplash() {
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)
        clevertapDefaultInstance?.setCTPushNotificationListener(this)

        // Both flags read as true when absent, so a fresh install counts as a first run with
        // onboarding shown.
        val isFirstRun = sharedPreferences.getBoolean("first_run", true)
        showOnBoarding = sharedPreferences.getBoolean("SHOW_ON_BOARDING_KEY", true)
        // The theme is the mode that AppViewModel.saveMode stores (a ModeType name; none = Default).
        val mode = sharedPreferences.getString("APP_MODE_THEME", "Default")
        val isSystemTheme = mode == "Default"

        val isDark = mode == "Dark"
        // Branch order matters. On the first run, follow-system wins even if a mode is stored.
        // After that, Default follows the system, Dark is night, and Light is the fallback.
        when {
            // This branch runs only once, because it writes first_run as false. It also stores
            // google_analytics as true and enables Firebase collection. Example: a first launch
            // with APP_MODE_THEME set to Dark still follows the system, and the next launch uses
            // MODE_NIGHT_YES.
            isFirstRun -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                sharedPreferences.edit().putBoolean("first_run", false).apply()
                sharedPreferences.edit().putBoolean("google_analytics", true).apply()
                FirebaseAnalytics.getInstance(applicationContext)
                    .setAnalyticsCollectionEnabled(true)
            }

            isSystemTheme -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }

            isDark -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            else -> {
                // Any stored value other than Default or Dark, such as Light, ends up here as day
                // mode.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }

        // Force a sections refresh while started, when a network connection is available
        lifecycleScope.launch {
            // repeatOnLifecycle restarts this block each time the activity reaches STARTED, so the
            // refresh can run on every return to the foreground. The Store4 fresh call fetches
            // from the source rather than the cache, keyed by the app_lang string.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (DeviceUtils.hasNetworkConnection(applicationContext)) {
                    sectionViewModel.sectionsStore.fresh(resources.getString(R.string.app_lang))
                }
            }
        }
    }

    /**
     * The CleverTap wzrk_dl value is forwarded as ARTICLE_URL. If the payload or that key is
     * missing, the extra is null and ArticleDetailActivity is still started.
     */
    override fun onNotificationClickedPayloadReceived(payload: HashMap<String, Any>?) {
        val intent = Intent(this, ArticleDetailActivity::class.java)
        intent.putExtra("ARTICLE_URL", payload?.get("wzrk_dl")?.toString())
        startActivity(intent)
    }
}

/**
 * remember keeps a single ExoPlayer across recompositions. repeatMode is off so playback can reach
 * STATE_ENDED, which is what triggers navigation, and playWhenReady starts it as soon as it is
 * prepared.
 */
@Composable
fun SplashScreen(
    playerListener: Player.Listener,
    playbackState: MutableState<Int>
) {
    val context = LocalContext.current
    val exoPlayerInstance = remember { ExoPlayer.Builder(context).build() }
    exoPlayerInstance.apply {
        addListener(playerListener)
        playWhenReady = true
        videoScalingMode = VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        repeatMode = REPEAT_MODE_OFF
    }

    // Keyed on Unit, this runs once when the composable enters composition, so the asset is added
    // and prepared once rather than on each recomposition.
    LaunchedEffect(Unit) {
        val mediaItem = Uri
            .parse("asset:///intro.mp4")
            .let { MediaItem.fromUri(it) }

        exoPlayerInstance.addMediaItem(mediaItem)
        exoPlayerInstance.prepare()
        exoPlayerInstance.play()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("SplashScreen")
            .background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory runs once to build the view. The controller is hidden and disabled so no
        // playback UI appears, the screen stays on during the video, and RESIZE_MODE_FILL
        // stretches the frame over the whole box.
        AndroidView(
            modifier = Modifier.testTag("PlayerView"),
            factory = {
                PlayerView(context).apply {
                    this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    this.hideController()
                    this.useController = false
                    this.player = exoPlayerInstance
                    this.keepScreenOn = true
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            })

        // DisposableEffect enters composition with the screen. When the screen leaves
        // composition, onDispose removes the listener and releases the player.
        DisposableEffect(Unit) {
            onDispose {
                exoPlayerInstance.removeListener(playerListener)
                exoPlayerInstance.release()
            }
        }
    }
}
/**
 * Calls subscribeToBreakingTopic first, then registers a high-importance channel whose id comes
 * from breaking_news_channel_id and whose name and description are both renvivex_breaking. Calling
 * it again with an existing id does not create a duplicate channel.
 */
fun createBreakingChannel(context: Context) {
    subscribeToBreakingTopic(context)
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    val breakingNewsChannelName = context.resources.getString(R.string.breaking_news_channel_id)
    val breakingNewsChannelDescription = context.getString(R.string.renvivex_breaking)
    val breakingNewsChannel = NotificationChannel(
        breakingNewsChannelName,
        context.getString(R.string.renvivex_breaking),
        NotificationManager.IMPORTANCE_HIGH
    )
    breakingNewsChannel.description = breakingNewsChannelDescription

    notificationManager.createNotificationChannel(breakingNewsChannel)
}
/**
 * Registers the default-importance channel whose id comes from clevertap_channel_id, with
 * personalized_notifications as both its name and its description.
 */
fun createClevertapChannel(context: Context) {
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    val breakingNewsChannelName = context.resources.getString(R.string.clevertap_channel_id)
    val breakingNewsChannelDescription = context.getString(R.string.personalized_notifications)
    val breakingNewsChannel = NotificationChannel(
        breakingNewsChannelName,
        context.getString(R.string.personalized_notifications),
        NotificationManager.IMPORTANCE_DEFAULT
    )
    breakingNewsChannel.description = breakingNewsChannelDescription

    notificationManager.createNotificationChannel(breakingNewsChannel)
}
/**
 * Deletes the channel with the given id from the app's notification channels.
 */
fun removeNotificationChannel(context: Context, channelId: String)
{
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager

    notificationManager.deleteNotificationChannel(channelId)
}

/**
 * Returns true only when getNotificationChannel finds the id. It returns false for an id that was
 * never created or has been deleted.
 */
fun checkNotificationChannelFound(context: Context, channelId: String): Boolean {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager


    val channel = notificationManager.getNotificationChannel(channelId)
    // channel found
    return channel != null
}
