/*
 * Supplies one page per SectionAndSubSections entry to a FragmentStateAdapter, building each page
 * as a SectionFragment from that entry's section fields; updateItems replaces the list that both
 * the page count and page creation read.
 */
package net.renvivex.android.bo.activity.ui.landingpage.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.ui.landingpage.sections.SectionFragment

class SectionsNavigationAdapter(private var sectionAndSubSections:List<SectionAndSubSections>,
    fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return sectionAndSubSections.size
    }

    override fun createFragment(position: Int): Fragment {
        // The first argument joins layout and path with no separator, so layout "a/" and path "b"
        // give "a/b".
        return SectionFragment.newInstance(sectionAndSubSections[position].section.layout + sectionAndSubSections[position].section.path,sectionAndSubSections[position].section.screenName,sectionAndSubSections[position].section.gaSection,sectionAndSubSections[position].section.gaSubSection,sectionAndSubSections[position].section.title)
    }

    fun updateItems(sections:List<SectionAndSubSections>){
        this.sectionAndSubSections = sections
    }
}
