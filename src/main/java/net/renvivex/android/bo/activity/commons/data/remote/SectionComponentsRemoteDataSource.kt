/*
 * Fetches the components of one section page from AaNewsService and turns failures into an empty
 * list. Any exception from getSectionPage is logged through Timber, sent to Sentry, and ends the
 * call early.
 */
package net.renvivex.android.bo.activity.commons.data.remote

import io.sentry.Sentry
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.api.AaNewsService
import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import timber.log.Timber

class SectionComponentsRemoteDataSource @Inject constructor(val api: AaNewsService) {

    companion object {
        private const val apik = "YOUR_API_KEY"
    }

    suspend fun loadSectionComponents(layoutPath: String?): List<SectionComponent> {
        val section: Section
        section = try {
            api.getSectionPage(
                apik,
                layoutPath!!
            )
        } catch (e: Exception) {
            Timber.e("failed to load section components endpoint")
            Sentry.captureException(e)
            return emptyList()
        }
        return try {
            // A section whose components field is null gives an empty list too.
            section.components ?: emptyList()
        } catch (e: Exception) {
            Timber.e("failed to load section components endpoint")
            Sentry.captureException(e)
            emptyList()
        }
    }
}
