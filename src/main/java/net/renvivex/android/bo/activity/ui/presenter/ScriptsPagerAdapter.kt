/*
 * Gives ViewPager2 one ScriptDetailFragment per script, built from its position.
 * FragmentStateAdapter asks createFragment only for positions below getItemCount, so each position
 * indexes scripts.
 */
package net.renvivex.android.bo.activity.ui.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.renvivex.android.bo.activity.commons.data.model.Script

class ScriptsPagerAdapter(val scripts: List<Script>, fa: FragmentActivity) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return scripts.size
    }

    override fun createFragment(position: Int): Fragment {
        return ScriptDetailFragment.newInstance(position, scripts)
    }
}
