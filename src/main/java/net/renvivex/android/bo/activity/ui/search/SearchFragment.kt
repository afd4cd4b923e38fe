/*
 * Runs article searches and lists the results, with more pages loaded on scroll. A search arrives
 * in one of two ways: as a type and keyword in the arguments, fetched as soon as the view is
 * built, or typed into the search box, which always runs a text search. Each fetch asks a store
 * from SearchViewModel for ten items of the current page, keyed by the URL-encoded keyword, then
 * builds the list through initAdapter, whose scroll listener appends later pages. The shared page,
 * keyword and searchType fields tie these paths together. Screen views go to AnalyticsUtils when
 * the google_analytics preference is on.
 */
package net.renvivex.android.bo.activity.ui.search

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.util.AnalyticsUtils
import net.renvivex.android.bo.activity.databinding.FragmentSearchBinding
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.getPercentageScrolled
import net.renvivex.android.bo.activity.utils.setFont

/**
 * The type values are matched as string literals in this file's when branches, and the search_type
 * and search_keyword values also appear as literal argument keys in onCreate and newInstance, so a
 * change here must be made there too.
 */
const val EXTRA_TYPE_KICKER = "type_kicker"
const val EXTRA_TYPE_LOCATION = "type_location"
const val EXTRA_TYPE_TEXT = "type_text"
const val EXTRA_TYPE_TAG = "type_tag"
const val EXTRA_SEARCH_KEYWORD = "search_keyword"
const val EXTRA_SEARCH_TYPE = "search_type"
const val EXTRA_LOCATION_LABEL = "location_label"

class SearchFragment : Fragment() {
    private var _binding: FragmentSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var searchType: String? = null
    private var keyword: String? = null
    /**
     * Zero-based page index shared by the first fetch and the scroll pager. It is reset to 0 for
     * each typed search and raised by one for each appended page.
     */
    private var page: Int = 0
    /**
     * Only typed searches keep their job here, so a new search can cancel the previous one and its
     * late result cannot replace the newer list.
     */
    private var searchJob: Job? = null
    private val searchPostfix = "/search/"

    var googleAnalytics = false
    /**
     * Set by either search path when analytics is on. onResume reports it when a search type is
     * present.
     */
    lateinit var screenName: String

    lateinit var searchViewModel: SearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Arguments come from newInstance. With none, both fields stay null and the fragment
        // starts in typed-search mode.
        arguments?.let {
            searchType = it.getString("search_type")
            keyword = it.getString("search_keyword")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSearchBinding.inflate(inflater, container, false)

        binding.toolbar.title = resources.getString(R.string.search)
        binding.toolbar.setFont()

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        googleAnalytics = sharedPrefs.getBoolean("google_analytics", false)

        // Scoped to this fragment, so the same SearchViewModel is kept across configuration
        // changes for as long as the fragment lives.
        searchViewModel = ViewModelProvider(
                this,
                SearchViewModelFactory((MainApplication.applicationContext as MainApplication).articleRepository)
        ).get(SearchViewModel::class.java)

        // With a keyword from the arguments, the search runs at once and the input card is not
        // made visible. Otherwise the card and button are shown, and both the button and Enter
        // start a text search from page 0.
        if (!keyword.isNullOrEmpty()) {
            searchKeyword(keyword, page)
        } else {
            binding.searchCard.visibility = View.VISIBLE
            binding.searchButton.visibility = View.VISIBLE

            binding.searchButton.setOnClickListener {
                page = 0
                searchText(binding.searchBox.text.toString(), page)
                // Storing the typed keyword lets the scroll pager fetch further pages for it.
                keyword = binding.searchBox.text.toString()
                hideKeyboard()
            }

            binding.searchBox.setOnKeyListener { _, keyCode, event ->
                if ((event != null) && (event.keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN)) {
                    page = 0
                    searchText(binding.searchBox.text.toString(), page)
                    keyword = binding.searchBox.text.toString()
                    hideKeyboard()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun hideKeyboard() {
        val imm =  activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun searchKeyword(keyword: String?, page: Int) {
        lifecycleScope.launch {
            // repeatOnLifecycle runs the block each time the fragment reaches STARTED and cancels
            // it when the fragment stops. The search is therefore fetched again, and the list
            // rebuilt, on every return to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val result = try { when (searchType) {
                    "type_kicker" -> {
                        if (googleAnalytics) {
                            // For example, app_lang "en", keyword "news" and page 0 give
                            // "/en/search/kicker/news?p=0". The path uses the raw keyword, while
                            // the store key is Uri-encoded.
                            screenName = "/" + resources.getString(R.string.app_lang) + searchPostfix + "kicker/" + keyword + "?p=" + page
                        }
                        // Store4's fresh skips cached data and returns the fetched Articles or
                        // throws on failure. Uri.encode turns a keyword like "a b" into "a%20b"
                        // before it becomes the key.
                        searchViewModel.getKickerArticlesStore(resources.getString(R.string.app_code), page, 10).fresh(Uri.encode(keyword))
                    }
                    "type_tag" -> {
                        if (googleAnalytics) {
                            screenName = "/" + resources.getString(R.string.app_lang) + searchPostfix + "tag/" + keyword + "?p=" + page
                        }
                        searchViewModel.getTagArticlesStore(resources.getString(R.string.app_code), page, 10).fresh(Uri.encode(keyword))
                    }
                    "type_location" -> {
                        if (googleAnalytics) {
                            screenName = "/" + resources.getString(R.string.app_lang) + searchPostfix + "location/" + keyword + "?p=" + page
                        }
                        searchViewModel.getLocationArticlesStore(resources.getString(R.string.app_code), page, 10).fresh(Uri.encode(keyword))
                    }
                    else -> {
                        if (googleAnalytics) {
                            screenName = "/" + resources.getString(R.string.app_lang) + searchPostfix + "text/" + keyword + "?p=" + page
                        }
                        searchViewModel.getKeywordArticlesStore(resources.getString(R.string.app_code), page, 10).fresh(Uri.encode(keyword))
                    }
                } } catch (e: Exception) {
                    // Cancellation is rethrown so that stopping the lifecycle still ends the
                    // coroutine. Any other failure ends this run without touching the list.
                    if (e is CancellationException) throw e
                    return@repeatOnLifecycle
                }
                initAdapter(result.items.toMutableList())
            }
        }
    }

    private fun searchText(keyword: String?, page: Int) {
        // An empty query does nothing and leaves the previous search running.
        if (!keyword.isNullOrEmpty()) {
            searchJob?.cancel()
            searchJob = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    val result = try {
                        searchViewModel.getKeywordArticlesStore(resources.getString(R.string.app_code), page, 10).fresh(Uri.encode(keyword))
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        return@repeatOnLifecycle
                    }
                    initAdapter(result.items.toMutableList())
                    // Unlike searchKeyword, this path pushes the screen view as soon as results
                    // arrive, and it also saves the path for onResume.
                    if (googleAnalytics) {
                        screenName = "/" + resources.getString(R.string.app_lang) + searchPostfix + "text/" + keyword + "?p=" + page
                        AnalyticsUtils.pushScreenViewEvent(requireContext(), requireContext().resources.getString(R.string.app_lang), "/" + resources.getString(R.string.app_lang) + searchPostfix + "text/" + keyword + "?p=" + page, "", "", "", "", null, null, null, null, null, null, false)
                    }
                }
            }
        }
    }

    private fun initAdapter(articlesList: MutableList<Article>) {
        // An empty result shows the empty icon and message; any result hides them.
        if (articlesList.isNotEmpty()) {
            binding.searchEmptyIcon.visibility = View.GONE
            binding.searchEmptyText.visibility = View.GONE
        } else {
            binding.searchEmptyIcon.visibility = View.VISIBLE
            binding.searchEmptyText.visibility = View.VISIBLE
            binding.searchEmptyText.text = resources.getString(R.string.search_empty)
        }
        // Every row uses the vertical card layout and a holder from
        // SearchArticlesViewHolderFactory.
        val adapter: GenericAdapter<Any> = object : GenericAdapter<Any>(articlesList) {
            override fun getViewHolder(
                    view: View,
                    viewType: Int
            ): RecyclerView.ViewHolder {
                return SearchArticlesViewHolderFactory.create(view, viewType)
            }

            override fun getLayoutId(position: Int, obj: Any): Int {
                return R.layout.item_article_vertical_card
            }
        }
        binding.searchRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.searchRecyclerview.adapter = adapter
        // Each search calls initAdapter again, so old listeners are removed first. Without this,
        // every earlier pager would still fire on scroll.
        binding.searchRecyclerview.clearOnScrollListeners()
        binding.searchRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The check runs only when a drag begins, not on every scroll step. For example, a
                // drag starting at 85 percent with a keyword set triggers a fetch.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val percentageScrolled = recyclerView.getPercentageScrolled().toInt()
                    // A page is fetched only when a drag starts between 80 and 100 percent scrolled
                    // and a keyword exists, so nothing pages before a search has run.
                    if (percentageScrolled in 80..100 && keyword.isNullOrEmpty().not()) {
                        // repeatOnLifecycle can rerun the block after a stop and restart. Once a
                        // page has been appended, loaded stops that rerun from fetching and
                        // appending it again.
                        var loaded = false
                        lifecycleScope.launch {
                            repeatOnLifecycle(Lifecycle.State.STARTED) {
                                if (loaded) return@repeatOnLifecycle
                                val result = try { when (searchType) {
                                    "type_kicker" -> {
                                        // The page is raised before the fetch so that the
                                        // analytics path and the store both use the next page; for
                                        // example, 0 becomes 1 on the first append.
                                        page++
                                        if (googleAnalytics) {
                                            AnalyticsUtils.pushScreenViewEvent(requireContext(), requireContext().resources.getString(R.string.app_lang), "/" + resources.getString(R.string.app_lang) + searchPostfix + "kicker/" + keyword + "?p=" + page, "", "", "", "", null, null, null, null, null, null, false)
                                        }
                                        searchViewModel.getKickerArticlesStore(resources.getString(R.string.app_code), page, 10).fresh(Uri.encode(keyword))
                                    }
                                    "type_tag" -> {
                                        page++
                                        if (googleAnalytics) {
                                            AnalyticsUtils.pushScreenViewEvent(requireContext(), requireContext().resources.getString(R.string.app_lang), "/" + resources.getString(R.string.app_lang) + searchPostfix + "tag/" + keyword + "?p=" + page, "", "", "", "", null, null, null, null, null, null, false)
                                        }
                                        searchViewModel.getTagArticlesStore(resources.getString(R.string.app_code), page, 10).fresh(Uri.encode(keyword))
                                    }
                                    "type_location" -> {
                                        page++
                                        if (googleAnalytics) {
                                            AnalyticsUtils.pushScreenViewEvent(requireContext(), requireContext().resources.getString(R.string.app_lang), "/" + resources.getString(R.string.app_lang) + searchPostfix + "location/" + keyword + "?p=" + page, "", "", "", "", null, null, null, null, null, null, false)
                                        }
                                        searchViewModel.getLocationArticlesStore(resources.getString(R.string.app_code), page, 10).fresh(Uri.encode(keyword))
                                    }
                                    else -> {
                                        page++
                                        if (googleAnalytics) {
                                            AnalyticsUtils.pushScreenViewEvent(requireContext(), requireContext().resources.getString(R.string.app_lang), "/" + resources.getString(R.string.app_lang) + searchPostfix + "text/" + keyword + "?p=" + page, "", "", "", "", null, null, null, null, null, null, false)
                                        }
                                        searchViewModel.getKeywordArticlesStore(resources.getString(R.string.app_code), page, 10).fresh(Uri.encode(keyword))
                                    }
                                } } catch (e: Exception) {
                                    // The page that failed is fetched again on the next drag.
                                    page--
                                    if (e is CancellationException) throw e
                                    return@repeatOnLifecycle
                                }

                                // New items go after the current ones, and the inserted range
                                // starts at the old size. With 10 rows shown and 10 fetched, rows
                                // 10 to 19 are announced.
                                articlesList.addAll(result.items)
                                binding.searchRecyclerview.adapter?.notifyItemRangeInserted(
                                        articlesList.size - result.items.size,
                                        result.items.size
                                )
                                loaded = true
                            }
                        }
                    }
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // The preference is read again into a local variable, so a change made while the fragment
        // was in the background applies here even though the field keeps its earlier value.
        val googleAnalytics = sharedPrefs.getBoolean("google_analytics", false)
        // Only a visible fragment reports. Without a search type the bare search path is sent;
        // otherwise the path last saved in screenName is sent.
        if (googleAnalytics && isVisible) {
            if (searchType.isNullOrEmpty()) {
                AnalyticsUtils.pushScreenViewEvent(requireContext(), requireContext().resources.getString(R.string.app_lang), "/" + resources.getString(R.string.app_lang) + "/search", "", "", "", "", null, null, null, null, null, null, false)
            }
        }
        if (googleAnalytics && isVisible) {
            if (!searchType.isNullOrEmpty()) {
                AnalyticsUtils.pushScreenViewEvent(requireContext(), requireContext().resources.getString(R.string.app_lang), screenName, "", "", "", "", null, null, null, null, null, null, false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(searchType: String, keyword: String) =
                SearchFragment().apply {
                    arguments = Bundle().apply {
                        putString("search_type", searchType)
                        putString("search_keyword", keyword)
                    }
                }
    }
}
