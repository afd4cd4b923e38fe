/*
 * Fetches a program schedule from AaNewsService, passing the site, channel and code in order after
 * the class's fixed key. On any exception it logs with Timber, reports to Sentry and returns an
 * empty list, so a failure looks like an empty schedule.
 */
package net.renvivex.android.bo.activity.commons.data.remote

import io.sentry.Sentry
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.api.AaNewsService
import net.renvivex.android.bo.activity.commons.data.model.Program
import timber.log.Timber

class ProgramsRemoteDataSource @Inject constructor(val api: AaNewsService) {

    suspend fun loadProgramsSchedule(siteParam: String, channel: String, code: String) = try {
        api.getProgramsSchedule(apik, siteParam, channel, code)
    } catch (e: Exception) {
        Timber.e("failed to load programs endpoint")
        Sentry.captureException(e)
        emptyList<Program>()
    }

    companion object {
        private const val apik = "YOUR_API_KEY"
    }
}
