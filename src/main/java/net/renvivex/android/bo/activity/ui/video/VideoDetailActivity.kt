package net.renvivex.android.bo.activity.ui.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ActivityVideoDetailBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity

class VideoDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoDetailBinding
    private lateinit var navController: NavController

    private var url: String? = ""
    private var screenName: String? = ""
    private var section: String? = ""
    private var subSection: String? = ""
    private var articleId: String? = ""
    private var articlePubDate: String? = ""
    private var articleUrl: String? = ""
    private var articleEditor: String? = ""
    private var videoTitle: String? = ""
    private var contentType: String? = ""
    private var mediaType: String? = ""
    private var isVOD = false

    /**
     * Tracks the requested state and is set at once, before the delayed show or hide steps run.
     */
    private var mVisible: Boolean = false
    private val mHideHandler = Handler()
    private val mHideRunnable = Runnable { hide() }

    /**
     * Touch listener that delays hiding the system UI after user interaction.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val mDelayHideTouchListener = OnTouchListener { view, motionEvent ->
        if (AUTO_HIDE) {
            delayedHide(AUTO_HIDE_DELAY_MILLIS)
        }
        // Returning false leaves the touch unconsumed, so the view still gets it.
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each string extra is null when absent. All extras are forwarded under the same keys to
        // videoDetailFragment below.
        url = intent?.getStringExtra("video_url")
        screenName = intent?.getStringExtra("screen_name")
        section = intent?.getStringExtra("section")
        subSection = intent?.getStringExtra("sub_section")
        articleId = intent?.getStringExtra("article_id")
        articlePubDate = intent?.getStringExtra("article_pub_date")
        articleUrl = intent?.getStringExtra("article_url")
        articleEditor = intent?.getStringExtra("article_editor")
        videoTitle = intent?.getStringExtra("video_title")
        contentType = intent?.getStringExtra("content_type")
        mediaType = intent?.getStringExtra("media_type")
        isVOD = intent?.getBooleanExtra("is_vod", false) ?: false

        // Keeps the screen from sleeping while this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mVisible = true
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.video_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val bundle = bundleOf(
            "video_url" to url,
            "screen_name" to screenName,
            "section" to section,
            "sub_section" to subSection,
            "article_id" to articleId,
            "article_pub_date" to articlePubDate,
            "article_url" to articleUrl,
            "article_editor" to articleEditor,
            "video_title" to videoTitle,
            "content_type" to contentType,
            "media_type" to mediaType,
            "is_vod" to isVOD,
        )
        if (savedInstanceState == null) {
            navController.navigate(R.id.videoDetailFragment, bundle)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Trigger the initial hide() shortly after the activity has been
        // created.
        delayedHide(100)
    }

    private fun toggle() {
        if (mVisible) {
            hide()
        } else {
            show()
        }
    }

    private fun hide() {
        // Hide UI first
        supportActionBar?.hide()
        mVisible = false

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable)
        // The hide happens in two steps: the action bar now, and the system bars after
        // UI_ANIMATION_DELAY (300 ms). The pending show step is cancelled first, so a quick show
        // then hide cannot bring the action bar back.
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    private val mHidePart2Runnable = Runnable {
        // Delayed removal of status and navigation bar
        binding.videoNavHostFragment.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private val mShowPart2Runnable = Runnable {
        // Delayed display of UI elements
        supportActionBar?.show()
    }

    private fun show() {
        // Show the system bar
        binding.videoNavHostFragment.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        mVisible = true

        // Schedule a runnable to display UI elements after a delay
        mHideHandler.removeCallbacks(mHidePart2Runnable)
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * Schedules a call to hide() in [delayMillis], canceling any
     * previously scheduled calls.
     */
    private fun delayedHide(delayMillis: Int) {
        // Removing before posting keeps at most one pending hide, so each touch restarts the 3000
        // ms countdown.
        mHideHandler.removeCallbacks(mHideRunnable)
        mHideHandler.postDelayed(mHideRunnable, delayMillis.toLong())
    }

    companion object {
        /**
         * Whether or not the system UI should be auto-hidden after
         * [AUTO_HIDE_DELAY_MILLIS] milliseconds.
         */
        private const val AUTO_HIDE = true

        /**
         * If [AUTO_HIDE] is set, the number of milliseconds to wait after
         * user interaction before hiding the system UI.
         */
        private const val AUTO_HIDE_DELAY_MILLIS = 3000

        /**
         * Delay between UI widget updates and a change of the status and
         * navigation bar.
         */
        private const val UI_ANIMATION_DELAY = 300
    }
}
