/*
 * Supplies three ViewPager2 pages, building a new fragment for each position: tags at 0,
 * celebrities at 1 and transcript at 2.
 */
package net.renvivex.android.bo.activity.ui.video

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import net.renvivex.android.bo.activity.ui.person.CelebritiesFragment
import net.renvivex.android.bo.activity.ui.tag.TagsFragment

/**
 * Must match the cases in createFragment, because a larger count would only add more tag pages
 * through the else branch.
 */
private const val NUM_PAGES = 3

class ExperiencePagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = NUM_PAGES

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return when (position) {
            1 -> CelebritiesFragment.newInstance()
            2 -> TranscriptFragment.newInstance()
            else -> TagsFragment.newInstance() // else is default
        }
    }
}
