/*
 * Plays a bundled intro video and, once it ends, releases the player, finishes itself and opens
 * MainActivity. Before playback, onCreate registers two notification channels, makes this activity
 * the CleverTap listener for notification taps, applies the saved night-mode choice (or follows
 * the system and turns on analytics on first run), and refreshes cached sections while started and
 * online. The ExoPlayer is built in initializePlayerAndSession and released in onStop. onStart
 * builds a fresh one when onStop has cleared the player view, so coming back to the screen plays
 * the video again from the start. Tapping a push notification opens ArticleDetailActivity with the
 * payload's deep link.
 */
package net.renvivex.android.bo.activity.ui.landingpage

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.preference.PreferenceManager
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener
import com.dropbox.android.external.store4.fresh
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.observer.AnalyticsObserver
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.databinding.ActivityIntroBinding
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.bo.activity.ui.navigation.SectionViewModelFactory
import net.renvivex.android.bo.activity.ui.navigation.SectionViewModel

class IntroActivity : AppCompatActivity(), CTPushNotificationListener {

    private lateinit var binding: ActivityIntroBinding
    /**
     * Reassigned on every initializePlayerAndSession call. onCreate builds it before
     * startMainActivity or onStop can touch it.
     */
    private lateinit var player: ExoPlayer

    /**
     * Built lazily on first access, which happens inside the refresh coroutine. It uses the
     * application's section repository and the app_lang string as the language.
     */
    private val sectionViewModel by viewModels<SectionViewModel> {
        val sectionRepository =
            (MainApplication.applicationContext as MainApplication).sectionRepository
        val language = resources.getString(R.string.app_lang)
        SectionViewModelFactory(sectionRepository, language)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        createBreakingChannel()
        createClevertapChannel()
        // The safe call means that when no default CleverTap instance exists, no listener is set
        // and notification taps never reach this activity.
        CleverTapAPI.getDefaultInstance(applicationContext)?.setCTPushNotificationListener(this)

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)

        // We're checking what is the theme and assigning it an mode to render our app
        val theme = sharedPref.getBoolean("theme", false)
        val themeAuto = sharedPref.getBoolean("system_theme", false)
        val firstRun = sharedPref.getBoolean(KEY_FIRST_RUN, true)

        // KEY_FIRST_RUN defaults to true when absent and is written false here, so this branch
        // runs only on the very first launch. Analytics is also switched on there, which is what
        // lets onResume report the screen.
        if (firstRun) {
            setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
            sharedPref.edit().putBoolean(KEY_FIRST_RUN, false).apply()
            sharedPref.edit().putBoolean("google_analytics", true).apply()
            FirebaseAnalytics.getInstance(MainApplication.applicationContext)
                .setAnalyticsCollectionEnabled(true)
        } else {
            // system_theme takes precedence. With system_theme=true, theme is ignored. With
            // system_theme=false and theme=true, the app is dark. With both false, it is light.
            when {
                themeAuto -> {
                    setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
                }
                theme -> {
                    setDefaultNightMode(MODE_NIGHT_YES)
                }
                else -> {
                    setDefaultNightMode(MODE_NIGHT_NO)
                }
            }
        }

        // Refresh the cached sections while the activity is started and a network is available
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the block on stop and reruns it on each start, so every
            // return to the foreground with a network triggers a new fetch that bypasses the
            // store's cache.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (DeviceUtils.hasNetworkConnection(MainApplication.applicationContext)) {
                    sectionViewModel.sectionsStore.fresh(
                        resources.getString(
                            R.string.app_lang
                        )
                    )
                }
            }
        }

        initializePlayerAndSession()

    }

    private fun startMainActivity() {
        // Released before finishing so audio stops at once rather than waiting for onStop.
        player.release()
        // Permanently close and exit the landing page activity
        finish()
        startActivity(Intent(this@IntroActivity, MainActivity::class.java))
    }

    override fun onStart() {
        super.onStart()
        // Only onStop sets the view's player to null, so the first onStart after onCreate skips
        // this and does not build a second player.
        if (binding.playerView.player == null) {
            initializePlayerAndSession()
        }
    }

    /**
     * The intro route is reported on every resume, but only while the google_analytics preference
     * is true.
     */
    override fun onResume() {
        super.onResume()
        binding.playerView.onResume()

        //Send an analytics object to show the route of this activity
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("google_analytics", false)
        ) AnalyticsObserver(
            this, lifecycle, "/intro_video", "", "", "", "",
            null, null, null, null, null, null, false
        )
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Clearing the view's player is the signal onStart checks to rebuild playback.
        player.release()
        binding.playerView.player = null
    }

    /**
     * Each call creates a new player. Passing true with the audio attributes lets the player
     * handle audio focus.
     */
    private fun initializePlayerAndSession() {

        // This player handles the intro video
        player = ExoPlayer.Builder(this)
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .build()

        // Attaching the player to the view before preparing lets the first frame render as soon as
        // it is decoded.
        binding.playerView.player = player

        // Add a player listener to switch to the main activity once the video is done playing
        player.addListener(object : Player.Listener {
            // STATE_ENDED is reached once the single raw item finishes, which is the only route to
            // MainActivity from this screen.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    startMainActivity()
                }
            }
        })
        // Start the session
        val uri = RawResourceDataSource.buildRawResourceUri(R.raw.intro)
        setMediaItem(uri)
        // Setting playWhenReady before prepare starts the video as soon as enough is buffered,
        // without a later play call.
        player.playWhenReady = true
        player.prepare()
    }


    /**
     * Add a mediaItem to the player
     */
    private fun setMediaItem(uri: Uri) {
        val mediaItem = MediaItem.fromUri(uri)
        player.setMediaItem(mediaItem)
    }

    /**
     * Runs on every launch. Creating a channel whose id already exists keeps the settings the user
     * chose for it.
     */
    private fun createBreakingChannel() {
        val channelId = resources.getString(R.string.breaking_news_channel_id)
        val channelName = getString(R.string.renvivex_breaking)
        val channelDescription = getString(R.string.renvivex_breaking)
        // High importance allows these breaking-news notifications to appear as heads-up alerts.
        val breakingChannel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = channelDescription
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(breakingChannel)
    }

    /**
     * Default importance posts these notifications without a heads-up alert.
     */
    private fun createClevertapChannel() {
        val channelId = resources.getString(R.string.clevertap_channel_id)
        val channelName = getString(R.string.personalized_notifications)
        val channelDescription = getString(R.string.personalized_notifications)
        val clevertapChannel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = channelDescription
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(clevertapChannel)
    }

    /**
     * CleverTap calls this when one of its notifications is tapped. The deep link is passed on as
     * the article_uri string extra.
     */
    override fun onNotificationClickedPayloadReceived(payload: HashMap<String, Any>?) {
        val articleIntent = Intent(this, ArticleDetailActivity::class.java)
        // If the payload or the "wzrk_dl" entry is missing, no URI is passed.
        articleIntent.putExtra("article_uri", payload?.get("wzrk_dl")?.toString())
        startActivity(articleIntent)
    }

}
