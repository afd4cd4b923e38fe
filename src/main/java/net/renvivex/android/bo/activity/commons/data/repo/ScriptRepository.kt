/*
 * Builds a Store keyed by a site string whose only data path is a network fetch of that site's
 * script list. No source of truth is attached, so fetched scripts are never written to the
 * database through this Store.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.dao.ScriptDao
import net.renvivex.android.bo.activity.commons.data.model.Script
import net.renvivex.android.bo.activity.commons.data.remote.ScriptsRemoteDataSource

class ScriptRepository @Inject constructor(
    private val scriptDao: ScriptDao,
    private val scriptsRemoteDataSource: ScriptsRemoteDataSource
) : ScriptRepositoryInterface {

    /**
     * Each call runs the builder again and returns a fresh Store, so cached state is not shared
     * between Stores from separate calls.
     */
    override fun getScriptsStore(): Store<String, List<Script>> =
        StoreBuilder
            .from(
                fetcher = Fetcher.of { site: String ->
                    scriptsRemoteDataSource.loadScripts(site)
                }
            ).build()
}
