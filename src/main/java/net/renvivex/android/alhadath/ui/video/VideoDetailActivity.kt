/*
 * Plays one video in Compose. The launch extras supply the URL, the start position, the analytics
 * names and whether an article page opened the screen, while PlayerViewModel holds the player and
 * the full-screen state. Article launches may start in full screen and return the playback
 * position with result code 101 on back. Other launches log a screen view instead. HandleLifecycle
 * is given the player for lifecycle handling.
 */
package net.renvivex.android.alhadath.ui.video

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.ui.stream.HandleLifecycle
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.alhadath.utils.TrackScreenViewStartEvent
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker

@AndroidEntryPoint
class VideoDetailActivity : Hilt_VideoDetailActivity() {

    @Inject
    lateinit var analyticsTracker: GoogleAnalyticsTracker

    @Inject
    lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When extras exist, a missing key yields "". So videoUrl is null only when the intent has
        // no extras at all, and only then is the video UI skipped.
        val videoUrl = intent.extras?.getString("ARTICLE_VIDEO_KEY", "")
        // getLong returns 0 for an absent key, so a launch without a position starts playback at
        // zero.
        val playerCurrentPosition: Long = intent.extras?.getLong("PLAYER_CURRENT_POSITION") ?: 0L
        val isArticleDetailsSource: Boolean = intent.extras?.getBoolean("ARTICLE_DETAILS_SOURCE") ?: false
        val screenName: String? = intent.extras?.getString("screenName")
        val gaSection: String? = intent.extras?.getString("gaSection")
        val gaSubSection: String? = intent.extras?.getString("gaSubSection")
        setContent {

            val playerViewModel = hiltViewModel<PlayerViewModel>()
            val viewModel: AppViewModel = hiltViewModel()
            // Starts from viewModel.isDark() and then takes each value eventBus.receiveType()
            // emits, so the theme follows changes while the screen is open.
            val isDarkMode =
                eventBus.receiveType().collectAsState(initial = viewModel.isDark()).value

            AlhadathTheme(isDarkMode) {

                // Keyed on Unit, this runs each time the content enters composition, including
                // after the activity is recreated. It copies the launch full-screen flag only for
                // article launches.
                LaunchedEffect(Unit) { intent.extras?.let {
                    val isFullScreen = it.getBoolean("IS_FULL_SCREEN")
                    if (isArticleDetailsSource) {
                        playerViewModel.isFullScreen.value = isFullScreen
                    }
                } }

                ProvideAnalyticsTracker(analyticsTracker) {
                    HandleLifecycle(playerViewModel.exoPlayer)

                    // Only non-article launches record a screen view. Missing names are sent as
                    // empty strings, and gaSection fills both section and sectionTitle.
                    if (!isArticleDetailsSource) {
                        TrackScreenViewStartEvent(
                            screenName = screenName ?: "",
                            section = gaSection ?: "",
                            sectionTitle = gaSection ?: "",
                            subSection = gaSubSection ?: ""
                        )
                    }

                    videoUrl?.let {
                        VideoDetailUi(
                            videoUrl = videoUrl,
                            viewModel = playerViewModel,
                            currentPosition = playerCurrentPosition,
                            isArticleDetails = isArticleDetailsSource
                        )
                    }
                }
            }

            // Returns the current playback position to the article that opened it full screen
            BackHandler(enabled = isArticleDetailsSource, onBack = {
                val intent = Intent()
                intent.putExtra("PLAYER_CURRENT_POSITION", playerViewModel.exoPlayer.contentPosition)
                setResult(101, intent)
                finish()
            })

        }
    }

}
