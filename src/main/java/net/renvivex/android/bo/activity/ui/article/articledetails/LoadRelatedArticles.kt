package net.renvivex.android.bo.activity.ui.article.articledetails

import android.view.View
import com.dropbox.android.external.store4.fresh
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.util.DeviceUtils

/**
 * This is the extension function to fetch fresh data, when the network is available,
 * for the article details 'Related Articles' listing
 * */

suspend fun ArticleDetailFragment.loadRelatedArticles(){
    // Related articles are only fetched fresh; offline or without a UUID the section is left as it
    // is.
    if (!DeviceUtils.hasNetworkConnection(MainApplication.applicationContext)) return
    else {
        if (articleUUID.isEmpty()) return
        else {
            val response = articleViewModel.relatedArticlesStore.fresh(articleUUID)
            // No Results, make field, divider & title gone
            if(response.size == 0) {
                // The title and both dividers are hidden together so no empty section frame
                // remains.
                binding.relatedArticlesTitle.visibility = View.GONE
                binding.bottomDivider.visibility = View.GONE
                binding.bottomDivider2.visibility = View.GONE
            }
            else setRelatedArticles(response)
        }
    }
}
