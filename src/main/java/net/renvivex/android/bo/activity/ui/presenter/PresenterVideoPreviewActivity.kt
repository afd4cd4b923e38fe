/*
 * Lets the presenter review a recorded clip and, on first creation, starts downloading the intro,
 * outro and watermark assets that later processing needs. onCreate hosts a navigation graph and
 * sends the video URL to its video detail destination. It then picks the mono or stereo intro and
 * outro URLs from the audio channel count of the cached presenter.mp4. Confirm hands the video to
 * VideoProcessingViewModel and opens the processing screen, and retry returns to the script list
 * after a prompt. The navigation and downloads run only when savedInstanceState is null, so
 * recreation does not repeat them.
 */
package net.renvivex.android.bo.activity.ui.presenter

import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import java.io.File

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.databinding.ActivityPresenterVideoPreviewBinding
import net.renvivex.android.bo.activity.databinding.ToolbarPresenterVideoPreviewBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity

import timber.log.Timber

class PresenterVideoPreviewActivity : BaseActivity() {

    private lateinit var binding: ActivityPresenterVideoPreviewBinding
    private lateinit var navController: NavController

    /**
     * Built lazily on first access by the factory, which takes the application's shared script
     * repository and the app_lang string resource; the cast fails if the application context is
     * not a MainApplication.
     */
    private val scriptViewModel: ScriptViewModel by viewModels {
        ScriptViewModelFactory(
            (MainApplication.applicationContext as MainApplication).scriptRepository,
            resources.getString(R.string.app_lang)
        )
    }

    private val videoProcessingViewModel: VideoProcessingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPresenterVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val toolbarBinding = ToolbarPresenterVideoPreviewBinding.inflate(layoutInflater, null, false)
        with(binding) {
            // The two -1 values are MATCH_PARENT for width and height, so the inflated toolbar
            // layout fills the toolbar.
            toolbar.addView(toolbarBinding.root, -1, -1)
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.presenter_video_preview_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        val videoUrl = intent?.getStringExtra("video_url")
        val introUrl = intent?.getStringExtra("intro_video_url")
        val outroUrl = intent?.getStringExtra("outro_video_url")
        val introStereoUrl = intent?.getStringExtra("intro_stereo_video_url")
        val outroStereoUrl = intent?.getStringExtra("outro_stereo_video_url")
        val watermarkUrl = intent?.getStringExtra("watermark_url")

        val bundle = Bundle().apply {
            putString("video_url", videoUrl)
        }
        if (savedInstanceState == null) {
            navController.navigate(R.id.videoDetailFragment, bundle)
        }

        toolbarBinding.retryButton.setOnClickListener {
            createRetryDialog()
        }
        toolbarBinding.confirmButton.setOnClickListener {
            // Processing starts only when the intent carried a video URL, with the output going to
            // watermarked.mp4 in the external cache; the processing screen opens and this activity
            // finishes either way.
            if (videoUrl != null) {
                videoProcessingViewModel.startVideoProcessing(videoUrl, File(externalCacheDir?.path + File.separator + "watermarked.mp4").path)
            }

            startActivity(Intent(this, PresenterVideoProcessingActivity::class.java))
            finish()
        }

        // Download the intro and outro videos based on audio channels
        if (savedInstanceState != null) return
        val videoPath = File(externalCacheDir, "presenter.mp4").path
        // Nothing here catches an exception from the extractor, so if presenter.mp4 cannot be read
        // it propagates out of onCreate.
        val numChannels = getNumberOfAudioChannels(videoPath)
        Timber.d("number of audio channels: $numChannels")
        // Only a count of exactly one takes the mono URLs; 2 or any other count, such as 6, takes
        // the stereo ones. Both branches save under intro.mp4 and outro.mp4, so later steps find
        // the files whichever branch ran.
        if (numChannels == 1) {
            scriptViewModel.downloadFile(introUrl ?: "", "intro.mp4")
            scriptViewModel.downloadFile(outroUrl ?: "", "outro.mp4")
        } else {
            scriptViewModel.downloadFile(introStereoUrl ?: "", "intro.mp4")
            scriptViewModel.downloadFile(outroStereoUrl ?: "", "outro.mp4")
        }
        // BurnVideoWatermarkWorker burns this into the recording.
        scriptViewModel.downloadFile(watermarkUrl ?: "", "watermark.png")
    }

    private fun createRetryDialog() {
        val builder = AlertDialog.Builder(this)

        with(builder) {
            setPositiveButton(R.string.alert_yes) { _, _ ->
                startActivity(Intent(this@PresenterVideoPreviewActivity, PresenterScriptsActivity::class.java))
                finish()
            }
            setNegativeButton(R.string.alert_cancel) { _, _ ->
                //do nothing
            }

            setMessage(R.string.dialog_retry_message)
            setTitle(R.string.dialog_retry_title)
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Returns KEY_CHANNEL_COUNT of the track at index 1, so it expects the audio track in that
     * slot (for example video at 0, audio at 1); the finally block releases the extractor whether
     * reading succeeds or throws.
     */
    private fun getNumberOfAudioChannels(videoPath: String): Int {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(videoPath)
            val format = extractor.getTrackFormat(1)
            return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        } finally {
            extractor.release()
        }
    }
}
