package net.renvivex.android.bo.activity.ui.article.articledetails

import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.CancellationException
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import timber.log.Timber

/**
 * This is the extension function to decide whether we should fetch fresh data
 * or just read from cache for the article details 'More On This story' listing
 * */

suspend fun ArticleDetailFragment.updateMoreOnThisStory(){
    if(articlePath.isEmpty()) Timber.d("article path is empty")
    else{
        // Offline, nothing is set, so the listing keeps whatever it already shows.
        if (!DeviceUtils.hasNetworkConnection(MainApplication.applicationContext))return
        else{
            try {
                var moreOnThisArticles = articleViewModel.getArticlesBySectionPositionStore(0, 2).get(articlePath)
                // The network is hit only when a cached result exists but has no items; a null result
                // is passed on unchanged.
                if(moreOnThisArticles != null && moreOnThisArticles.items.isNullOrEmpty())
                    moreOnThisArticles = articleViewModel.getArticlesBySectionPositionStore(0, 2).fresh(articlePath)
                setMoreOnThisStoryArticles(moreOnThisArticles)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed fetch leaves the listing as it is shown.
            }
        }
    }
}
