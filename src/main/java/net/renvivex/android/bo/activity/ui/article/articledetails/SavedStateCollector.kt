/*
 * Keeps the article screen's bottom bar in step with whether the article is saved. Each emitted
 * count sets the fragment's isSaved flag and the save icon, then installs the bar's item listener.
 * That listener captures the short URL and article given at construction, so save taps toggle that
 * article.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.util.AnalyticsUtils

class SavedStateCollector(
        private val fragment: ArticleDetailFragment,
        private val shortUrl: String,
        private val articleAndRelations: ArticleAndRelations
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // A count above zero means saved; zero or a negative count means not saved.
        if (value > 0) {
            fragment.isSaved = true
            fragment.binding.bottomBar.menu.findItem(R.id.action_save).icon = fragment.resources.getDrawable(R.drawable.ic_bookmark_saved)
        } else {
            fragment.isSaved = false
            fragment.binding.bottomBar.menu.findItem(R.id.action_save).icon = fragment.resources.getDrawable(R.drawable.ic_bookmark)
        }
        // The listener is replaced on each emission, so the one set by the latest emission handles
        // taps.
        fragment.binding.bottomBar.setOnNavigationItemSelectedListener {
            return@setOnNavigationItemSelectedListener when (it.itemId) {
                R.id.action_home -> {
                    fragment.gotoMainActivity(fragment.activity as ArticleDetailActivity)
                    true
                }
                R.id.action_share -> {
                    fragment.shareArticle(shortUrl)
                    if (fragment.googleAnalytics)
                        AnalyticsUtils.pushLinkClickedEvent(fragment.activity as AppCompatActivity, fragment.screenName, "share", fragment.screenName, "", "")
                    true
                }
                R.id.action_discover -> {
                    // post defers the scroll until queued UI work such as layout has run, so the
                    // title's top has been measured.
                    fragment.binding.articleScrollview.post {
                        fragment.binding.articleScrollview.smoothScrollTo(0, fragment.binding.relatedArticlesTitle.top)
                    }
                    true
                }
                R.id.action_save -> {
                    // toggleArticleSaved changes neither the icon nor isSaved; those change only
                    // when emit runs again.
                    fragment.lifecycleScope.launch { fragment.toggleArticleSaved(articleAndRelations) }
                    true
                }
                else -> false
            }
        }
    }

}
