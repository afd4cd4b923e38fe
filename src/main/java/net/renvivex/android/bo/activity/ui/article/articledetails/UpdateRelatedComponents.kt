package net.renvivex.android.bo.activity.ui.article.articledetails

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This is the delegator function to update components which are specific but Related to the Current Article..
 * Components are:
 *                 * EditorsChoice
 *                 * RelatedArticles
 * */
fun CoroutineScope.updateRelatedComponents(fragment: ArticleDetailFragment) {
    // Get 'Related Articles' items in a separate coroutine
    launch {
        // Each load runs in its own coroutine, so neither waits for the other to finish.
        try {
            fragment.loadRelatedArticles()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed fetch leaves the listing as it is shown.
        }
    }
    // Get 'Editor's Choice' items in a separate coroutine
    launch {
        try {
            fragment.loadEditorsChoice()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed fetch leaves the listing as it is shown.
        }
    }
}
