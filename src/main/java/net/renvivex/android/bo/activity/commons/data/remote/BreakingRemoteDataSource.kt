/*
 * Fetches breaking news for a site through AaNewsService with the class's fixed key. Any exception
 * is logged with Timber, sent to Sentry and turned into an empty list, so callers get that list
 * instead of the error.
 */
package net.renvivex.android.bo.activity.commons.data.remote

import io.sentry.Sentry
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.api.AaNewsService
import net.renvivex.android.bo.activity.commons.data.model.Breaking
import timber.log.Timber

class BreakingRemoteDataSource @Inject constructor(val api: AaNewsService) {

    suspend fun loadBreakingNews(site: String) = try {
        api.getBreakingNews(apik, site)
    } catch (e: Exception) {
        Timber.e("failed to load breakings endpoint")
        Sentry.captureException(e)
        emptyList<Breaking>()
    }

    companion object {
        private const val apik = "YOUR_API_KEY"
    }
}
