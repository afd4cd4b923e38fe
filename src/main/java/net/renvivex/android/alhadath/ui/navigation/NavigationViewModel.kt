/*
 * Builds the navigation menu by loading menu sections and navigation articles from two
 * Store-backed repositories at the same time, then pairing each section with a matching article.
 * The paired list is published through a StateFlow. getMenuItemsSections first publishes whatever
 * the stores' get returns, then starts getMenuItemsSectionsFresh, which forces fresh reads and
 * publishes again. A caller-supplied connectivity flag decides whether fresh reads are attempted
 * at all.
 */
package net.renvivex.android.alhadath.ui.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepositoryInterface
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepositoryInterface
import javax.inject.Inject

@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val repository: SectionRepositoryInterface,
    private val articleRepository: ArticleRepositoryInterface,
    private val lang: String,
) : ViewModel() {

    /**
     * Each merge assigns a new list, and StateFlow compares by equality, so a result with the same
     * contents as the current list is not re-emitted.
     */
    private val _NavItems: MutableStateFlow<ArrayList<NavItem>> =
        MutableStateFlow(ArrayList())

    /**
     * Only ever set to false in this class, at the end of each merge.
     */
    val isRefreshing = mutableStateOf(false)
    val navItems: StateFlow<ArrayList<NavItem>> = _NavItems

    fun getMenuItemsSections(hasNetworkConnection: Boolean) {
        viewModelScope.launch {

            // using async to run both requests concurrently
            val sectionsDeferred = async(Dispatchers.Default) {
                getSections(
                    hasNetworkConnection
                )
            }
            val articlesDeferred = async(Dispatchers.Default) {
                getNavArticles(
                    hasNetworkConnection
                )
            }
            // Merging waits for both results; if either load throws, the launched coroutine fails,
            // nothing is published and the fresh pass below never starts.
            mergeSectionsWithArticles(sectionsDeferred.await(), articlesDeferred.await())
            // The fresh pass starts only after the stored menu is shown, so users see stored data
            // first and then the refreshed list replaces it.
            getMenuItemsSectionsFresh(hasNetworkConnection)
        }
    }

    fun getMenuItemsSectionsFresh(hasNetworkConnection: Boolean) {
        viewModelScope.launch {

            // using async to run both requests concurrently
            val sectionsDeferred = async(Dispatchers.Default) {
                getSections(
                    hasNetworkConnection,
                    isFresh = true
                )
            }
            val articlesDeferred = async(Dispatchers.Default) {
                getNavArticles(
                    hasNetworkConnection,
                    isFresh = true
                )
            }
            mergeSectionsWithArticles(sectionsDeferred.await(), articlesDeferred.await())
        }
    }

    fun mergeSectionsWithArticles(
        sections: List<Section>,
        articles: List<ArticleAndMultimedia>,
    ) {
        val menuItems = arrayListOf<NavItem>()
        for (section in sections) {
            menuItems.add(NavItem(
                section = section,
                article = articles.find {
                    // For a section with path "world", the first article whose sections contain
                    // "world" is attached; a section with no match gets a null article.
                    it.article.sections.contains(section.path)
                }
            ))
        }
        isRefreshing.value = false
        _NavItems.value = menuItems
    }

    suspend fun getSections(hasNetworkConnection: Boolean, isFresh: Boolean = false): List<Section> {
        repository.getMenuSectionsStore("alhadath", "").let { store ->
            var sections = store.get(lang)
            // A fresh read happens only with network and either an empty result or an explicit
            // refresh request; offline with nothing stored, the result is an empty list.
            if (hasNetworkConnection && (sections.isEmpty() || isFresh)) {
                repository.getMenuSectionsStore("alhadath", "").let { freshStore ->
                    sections = freshStore.fresh(lang)
                }
            }
            return sections.map { value ->
                value.section
            }
        }
    }

    suspend fun getNavArticles(hasNetworkConnection: Boolean, isFresh: Boolean = false): List<ArticleAndMultimedia> {
        articleRepository.navArticles.let { store ->
            var articles = store.get(lang)
            // without network, or with cached articles and no refresh requested, keep what is stored
            if (!hasNetworkConnection || (articles.isNotEmpty() && !isFresh)) {
                return articles
            }
            // Stored articles are removed before the fresh fetch, so a failed fetch leaves that
            // store cleared.
            articleRepository.navArticles.clearAll()
            articles = articleRepository.navArticles.fresh(lang)
            return articles
        }
    }
}
