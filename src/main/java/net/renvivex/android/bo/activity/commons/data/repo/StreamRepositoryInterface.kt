/*
 * Abstracts the two String-keyed Store getters so consumers can depend on them without the
 * concrete DAO and remote wiring.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Store

import net.renvivex.android.bo.activity.commons.data.model.OtherLive
import net.renvivex.android.bo.activity.commons.data.model.Stream

interface StreamRepositoryInterface {
    fun getStreamsStore(): Store<String, List<Stream>>
    fun getOtherLivesStore(): Store<String, List<OtherLive>>
}
