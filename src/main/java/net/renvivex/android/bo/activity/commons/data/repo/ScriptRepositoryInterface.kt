/*
 * Declares how callers obtain a Store of script lists keyed by site.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Store
import net.renvivex.android.bo.activity.commons.data.model.Script

interface ScriptRepositoryInterface {

    fun getScriptsStore(): Store<String, List<Script>>
}
