package net.renvivex.android.bo.activity.ui.article.articledetails

import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.util.DeviceUtils

/**
 * This is the extension function to decide whether we should fetch fresh data
 * or just read from cache for the article details content
 * */
suspend fun ArticleDetailFragment.updateData(articleUUID:String, articleURI:String){
    // An empty UUID means the article can only be looked up by its URI, so the URL-keyed store is
    // used instead of the UUID one.
    val articleAndRelations = if (articleUUID.isEmpty()) {
         // Article has no UUID. Try to fetch it from URL.
         if(DeviceUtils.hasNetworkConnection(MainApplication.applicationContext)) {
             // Online, fresh() skips the cache and fetches from the network; offline, get() serves
             // what is already cached.
             articleViewModel.articleByUrlStore.fresh(articleURI)
         }else{
             articleViewModel.articleByUrlStore.get(articleURI)
         }
    }else{
        if (!DeviceUtils.hasNetworkConnection(MainApplication.applicationContext)) {
            // No Network. Read Cached Results. Use get() for fetching the cache
            articleViewModel.articleByUuidStore.get(articleUUID)
        } else {
            articleViewModel.articleByUuidStore.fresh(articleUUID)
        }
    }
    //Set all useful data into the relevant UI element
    updateArticleUI(articleAndRelations)
    //disable the refresh indicator
    binding.swiperefresh.isRefreshing = false
}
