package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Store
import net.renvivex.android.bo.activity.commons.data.model.Breaking

/**
 * Store keyed by site, yielding its breaking items.
 */
interface BreakingRepositoryInterface {
    fun getBreakingsStore(): Store<String, List<Breaking>>
}
