/*
 * Exposes section data from a SectionRepository for one language. It opens Store streams for
 * sections and menu sections keyed by that language, and also exposes the repository's video
 * sections. It keeps a plain in-memory list that callers set and read themselves.
 */
package net.renvivex.android.bo.activity.ui.navigation

import androidx.lifecycle.ViewModel
import com.dropbox.android.external.store4.StoreRequest
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepository

class SectionViewModel(private val repository: SectionRepository, private val lang: String) :
    ViewModel() {


    /**
     * Null until setSections is called; nothing here fills it from the streams.
     */
    private var _sections: List<SectionAndSubSections>? = null

    val sectionsAndSubs: List<SectionAndSubSections>?
        get() = _sections

    fun setSections(sections : List<SectionAndSubSections>){
        this._sections = sections
    }

    val sectionsStore =  repository.getSectionsStore("alhadath", "")

    /**
     * With refresh true, Store serves cached data and also fetches fresh data.
     */
    val sections = repository.getSectionsStore("alhadath", "")
        .stream(StoreRequest.cached(lang, true))


    val menuSections = repository.getMenuSectionsStore("alhadath", "")
        .stream(StoreRequest.cached(lang, false))
    val videoSections = repository.getVideoSections()
    val videoSection = repository.getVideoSection()

}
