/*
 * Loads the section list from AaNewsService.getSections with a fixed key and three caller-supplied
 * values, returning an empty list after logging and reporting any exception to Sentry.
 */
package net.renvivex.android.bo.activity.commons.data.remote

import io.sentry.Sentry
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.api.AaNewsService
import net.renvivex.android.bo.activity.commons.data.model.Section
import timber.log.Timber

class SectionsRemoteDataSource @Inject constructor(val api: AaNewsService) {

    companion object {
        private const val apik = "YOUR_API_KEY"
    }

    suspend fun loadSections(
        lang: String?,
        appType: String?,
        apiVariation: String?
    ): List<Section> {
        return try {
            // Any null argument throws at its !! and ends in the catch below.
            api.getSections(apik, lang!!, appType!!, apiVariation!!)
        } catch (e: Exception) {
            Timber.e("failed to load sections endpoint")
            Sentry.captureException(e)
            emptyList()
        }

    }
}
