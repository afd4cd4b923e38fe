package net.renvivex.android.bo.activity.ui.presenter

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.dropbox.android.external.store4.StoreResponse
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.databinding.ActivityPresenterScriptsBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity

/**
 * "Be the presenter": the scripts to read, one page each (ScriptsPagerAdapter), above the camera
 * view; the page shown is the script index in ScriptViewModel.
 */
class PresenterScriptsActivity : BaseActivity() {

    private lateinit var binding: ActivityPresenterScriptsBinding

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
                scriptViewModel.setIndex(position)
            }
        })

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                scriptViewModel.scripts.collect { response ->
                    when (response) {
                        is StoreResponse.Loading -> binding.progressBar.visibility = View.VISIBLE
                        is StoreResponse.Data -> {
                            binding.progressBar.visibility = View.GONE
                            if (binding.scriptPager.adapter == null) {
                                binding.scriptPager.adapter =
                                    ScriptsPagerAdapter(response.value, this@PresenterScriptsActivity)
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
}
