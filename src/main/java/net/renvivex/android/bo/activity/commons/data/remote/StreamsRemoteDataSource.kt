/*
 * Wraps two AaNewsService calls, streams for one site and the other-lives list, both sent the same
 * fixed key. Each catches any exception, logs it, reports it to Sentry and returns an empty list,
 * so an empty result means either no data or a failed call.
 */
package net.renvivex.android.bo.activity.commons.data.remote

import io.sentry.Sentry
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.api.AaNewsService
import net.renvivex.android.bo.activity.commons.data.model.OtherLive
import net.renvivex.android.bo.activity.commons.data.model.Stream
import timber.log.Timber

class StreamsRemoteDataSource @Inject constructor(val api: AaNewsService) {

    companion object {
        private const val apik = "YOUR_API_KEY"
    }

    suspend fun loadStreams(
        site: String?
    ): List<Stream> {
        return try {
            // A null site throws here and is handled like any other failure.
            api.getStreams(apik, site!!)
        } catch (e: Exception) {
            Timber.e("failed to load streams endpoint")
            Sentry.captureException(e)
            emptyList()
        }

    }

    suspend fun loadAlHadathOtherLive(): List<OtherLive> {
        return try {
            api.getOtherLives(apik)
        } catch (e: Exception) {
            Timber.e("failed to load streams endpoint")
            Sentry.captureException(e)
            emptyList()
        }
    }
}
