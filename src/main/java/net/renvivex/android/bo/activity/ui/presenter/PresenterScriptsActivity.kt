/*
 * Lets the user read a script while recording and hands the finished take to the preview screen.
 * The scripts arrive from ScriptViewModel's store flow while the screen is started. The first Data
 * response fills the pager, its numbered tabs and the local scripts list, and turns on the script
 * and expand-button visibility states. Paging writes the current position into the view model's
 * index, which the capture button reads back to pick the script whose intro, outro and watermark
 * go to PresenterVideoPreviewActivity. Expanding the script, through the view model's expand
 * state, hides the camera view.
 */
package net.renvivex.android.bo.activity.ui.presenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.dropbox.android.external.store4.StoreResponse
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Script
import net.renvivex.android.bo.activity.databinding.ActivityPresenterScriptsBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity

/**
 * "Be the presenter": the scripts to read, one page each (ScriptsPagerAdapter), above the camera
 * view; the page shown is the script index in ScriptViewModel.
 */
class PresenterScriptsActivity : BaseActivity() {

    private lateinit var binding: ActivityPresenterScriptsBinding
    /**
     * Stays empty until the first Data response, so a capture tap before then toggles scrolling
     * but finds no script to preview.
     */
    private var scripts: List<Script> = emptyList()

    private val scriptViewModel: ScriptViewModel by viewModels {
        ScriptViewModelFactory(
            (MainApplication.applicationContext as MainApplication).scriptRepository,
            resources.getString(R.string.app_lang)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPresenterScriptsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener { finish() }
        binding.scriptPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the view model's index equal to the page shown; the capture button reads
                // the script from it.
                scriptViewModel.setIndex(position)
            }
        })

        scriptViewModel.scriptExpandState.observe(this) { expanded ->
            // The expanded script takes the camera view's room.
            if (expanded) {
                binding.viewFinder.visibility = View.GONE
                // Zero height with weight 1 lets the parent LinearLayout size the pager by weight
                // alone, giving it the room the camera view left.
                binding.scriptPager.updateLayoutParams<LinearLayout.LayoutParams> { height = 0; weight = 1f }
            }
        }
        // A take: the first tap starts the script's auto scroll, the second ends it and opens the
        // preview of presenter.mp4 (in the external cache; recording it needs CameraX, which this
        // build does not have) with the intro, outro and watermark of the script shown.
        binding.videoCaptureButton.setOnClickListener {
            // A null scroll state counts as not recording, so the first tap sets it true and the
            // second sets it false.
            val recording = scriptViewModel.scriptScrollState.value == true
            scriptViewModel.updateScriptScrollState(!recording)
            // A missing index falls back to 0, and getOrNull gives null rather than throwing when
            // the list is empty or shorter.
            val script = scripts.getOrNull(scriptViewModel.index.value ?: 0)
            // recording holds the state before the toggle, so it is true only on the tap that ends
            // a take, and only that tap opens the preview.
            if (recording && script != null) openPreview(script)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                scriptViewModel.scripts.collect { response ->
                    when (response) {
                        is StoreResponse.Loading -> binding.progressBar.visibility = View.VISIBLE
                        is StoreResponse.Data -> {
                            binding.progressBar.visibility = View.GONE
                            // Only the first Data builds the pager; later Data, such as after a
                            // restart of the collection, leaves the pager and scripts as they
                            // were.
                            if (binding.scriptPager.adapter == null) {
                                scripts = response.value
                                scriptViewModel.updateScriptVisibilityState(true)
                                scriptViewModel.updateExpandButtonVisibilityState(true)
                                binding.scriptPager.adapter =
                                    ScriptsPagerAdapter(response.value, this@PresenterScriptsActivity)
                                // Tabs are numbered from 1: position 0 shows "1".
                                TabLayoutMediator(binding.tabs, binding.scriptPager) { tab, position ->
                                    tab.text = (position + 1).toString()
                                }.attach()
                            }
                        }
                        else -> binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun openPreview(script: Script) {
        startActivity(Intent(this, PresenterVideoPreviewActivity::class.java)
            .putExtra("video_url", File(externalCacheDir, "presenter.mp4").path)
            .putExtra("intro_video_url", script.intro?.url)
            .putExtra("outro_video_url", script.outro?.url)
            .putExtra("intro_stereo_video_url", script.intro?.stereoUrl)
            .putExtra("outro_stereo_video_url", script.outro?.stereoUrl)
            .putExtra("watermark_url", script.watermark?.url))
        // Finishing here means that going back from the preview does not return to this screen.
        finish()
    }
}
