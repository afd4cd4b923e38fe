/*
 * Shows a tab strip over a pager whose pages come from ExperiencePagerAdapter, with
 * TabLayoutMediator labelling each tab by its position.
 */
package net.renvivex.android.bo.activity.ui.video

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ActivityVideoExperienceBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity

class VideoExperienceActivity : BaseActivity() {
    private lateinit var binding: ActivityVideoExperienceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoExperienceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setPagerAdapter()
    }

    private fun setPagerAdapter() {
        binding.tabsPager.adapter = ExperiencePagerAdapter(this)
        // attach() links tabs to pager pages. Positions 0, 1 and 2 are labelled tags, celebrities
        // and transcript, and any higher position falls back to the tags label.
        TabLayoutMediator(binding.occurenceTabs, binding.tabsPager) { tab, position ->
            when (position) {
                0 -> tab.text = applicationContext.getString(R.string.tags)
                1 -> {
                    tab.text = applicationContext.getString(R.string.celebrities)
                }
                2 -> {
                    tab.text = applicationContext.getString(R.string.transcript)
                }
                else -> tab.text = applicationContext.getString(R.string.tags)
            }
        }.attach()
    }
}
