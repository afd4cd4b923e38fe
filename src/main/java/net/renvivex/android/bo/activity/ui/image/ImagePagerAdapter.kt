/*
 * Feeds a ViewPager2 with two pages, creating an ImageDetailFragment for each and passing the page
 * position as its image number.
 */
package net.renvivex.android.bo.activity.ui.image

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ImagePagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment = ImageDetailFragment.newInstance(position)
    override fun getItemCount(): Int = 2
}
