package net.renvivex.android.bo.activity.ui.article.articledetails

import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.util.DeviceUtils

/**
 * This is the extension function to decide whether we should fetch fresh data
 * or just read from cache for the article details 'Editors Choice' listing
 * */
suspend fun ArticleDetailFragment.loadEditorsChoice(){
    if (!DeviceUtils.hasNetworkConnection(MainApplication.applicationContext)){
        // Offline, get() serves the cached listing keyed by the app code.
        binding.editorsChoiceComponent.setLargeItemsListing(articleViewModel.editorsChoiceArticlesStore.get(resources.getString(R.string.app_code)))
    } else{
        // Clear older entries before new call is made!
        articleViewModel.editorsChoiceArticlesStore.clearAll()
        // clearAll() above drops every cached key, not just the app code, before this network
        // fetch.
        binding.editorsChoiceComponent.setLargeItemsListing(articleViewModel.editorsChoiceArticlesStore.fresh(resources.getString(R.string.app_code)))
    }
}
