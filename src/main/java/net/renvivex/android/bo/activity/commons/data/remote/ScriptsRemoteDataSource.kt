/*
 * Fetches presenter scripts for a site and unwraps the response's list. Reading that list sits
 * inside the try, so an exception from the call or the unwrap is logged, sent to Sentry and
 * replaced by an empty list.
 */
package net.renvivex.android.bo.activity.commons.data.remote

import io.sentry.Sentry
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.api.AaNewsService
import net.renvivex.android.bo.activity.commons.data.model.Script
import timber.log.Timber

class ScriptsRemoteDataSource @Inject constructor(val api: AaNewsService) {

    suspend fun loadScripts(site: String) = try {
        api.getPresenterScripts(apik, site).list
    } catch (e: Exception) {
        Timber.e("failed to load scripts endpoint")
        Sentry.captureException(e)
        emptyList<Script>()
    }

    companion object {
        private const val apik = "YOUR_API_KEY"
    }
}
