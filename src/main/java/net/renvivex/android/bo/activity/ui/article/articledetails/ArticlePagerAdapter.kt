/*
 * Supplies a ViewPager2 with exactly one page, an ArticleDetailFragment built from the uuid and
 * uri given at construction, whatever position is asked for.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArticlePagerAdapter(activity: AppCompatActivity, val uuid: String?, val uri: String?) :
    FragmentStateAdapter(activity) {
    private val typeNews = "news"
    private val typeTimeline = "timeline"

    /**
     * With a count of 1, createFragment is only asked for position 0.
     */
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        return ArticleDetailFragment.newInstance(uuid, uri)

    }
}
