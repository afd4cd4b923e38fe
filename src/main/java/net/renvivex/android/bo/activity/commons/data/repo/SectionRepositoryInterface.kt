/*
 * Defines the section data contract: two keyed stores that fetch and cache section lists for a
 * given app type and API variation, and two database flows for video sections.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Store
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections

interface SectionRepositoryInterface {
    fun getSectionsStore(appType: String, apiVariation: String): Store<String, List<SectionAndSubSections>>
    fun getMenuSectionsStore(appType: String, apiVariation: String): Store<String, List<SectionAndSubSections>>
    fun getVideoSections(): Flow<List<SectionAndSubSections>>
    fun getVideoSection(): Flow<SectionAndSubSections>
}
