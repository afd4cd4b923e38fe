/*
 * Declares how callers obtain a Store of section components with their relations, keyed by a
 * layout path string.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Store
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

interface SectionComponentRepositoryInterface {

    fun getSectionComponentsStore(): Store<String, List<SectionComponentAndRelations>>
}
