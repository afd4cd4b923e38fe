/*
 * Shows one landing-page section as a vertical list of components, built from the layout path and
 * analytics labels passed as fragment arguments. onCreateView reads those arguments, sets up the
 * toolbar and view models, and starts loadData, which collects store responses while the view is
 * resumed. The first data response builds the adapter through loadView, and later data responses
 * update that adapter's items. Pull-to-refresh calls updateData to force a fetch for the same
 * layout path. The section list comes from the activity-scoped SectionViewModel, while component
 * data comes from a view model owned by this fragment alone.
 */
package net.renvivex.android.bo.activity.ui.landingpage.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations
import net.renvivex.android.bo.activity.commons.util.AnalyticsUtils
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.databinding.FragmentSectionBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity
import net.renvivex.android.bo.activity.ui.landingpage.SharedViewModel
import net.renvivex.android.bo.activity.ui.landingpage.adapters.SectionPageComponentsAdapter
import net.renvivex.android.bo.activity.ui.navigation.SectionViewModel
import net.renvivex.android.bo.activity.ui.navigation.SectionViewModelFactory
import net.renvivex.android.bo.activity.utils.forceRTL
import net.renvivex.android.bo.activity.utils.hideLoadingSpinner
import net.renvivex.android.bo.activity.utils.showError
import net.renvivex.android.bo.activity.utils.showLoadingSpinner

class SectionFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view is not held after it is
     * destroyed.
     */
    private var _binding: FragmentSectionBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so view coroutines must run under
     * viewLifecycleOwner.
     */
    internal val binding get() = _binding!!
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to the activity, so every SectionFragment in that activity shares one instance, and
     * its sectionsAndSubs cache is reused across sections.
     */
    internal val sectionViewModel: SectionViewModel by activityViewModels {
        SectionViewModelFactory(
            (MainApplication.applicationContext as MainApplication).sectionRepository,
            resources.getString(R.string.app_lang),
        )
    }

    /**
     * Created in onCreateView with this fragment as owner, so each section keeps its own component
     * store keyed by layoutPath.
     */
    internal lateinit var sectionComponentViewModel: SectionComponentViewModel

    internal lateinit var layoutPath: String

    internal lateinit var sectionPath: String

    /**
     * Stays null until the first data response; loadData checks whether the RecyclerView has an
     * adapter to choose between building and updating.
     */
    internal var sectionPageComponentsAdapter: SectionPageComponentsAdapter? = null

    private lateinit var screenName: String
    private lateinit var gaSection: String
    private lateinit var gaSubSection: String
    private lateinit var sectionTitle: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSectionBinding.inflate(inflater, container, false)
        binding.sectionFragmentLayout.forceRTL()
        // A missing argument becomes the text "null" through toString, not a null value.
        layoutPath = arguments?.getString(ARG_LAYOUT_PATH).toString()

        // Video and web TV layouts get a logo toolbar on a dark background; all other layouts hide
        // the toolbar.
        if (layoutPath.contains("video") || layoutPath.contains("webtv")) {
            (activity as BaseActivity).setSupportActionBar(binding.toolbar)
            binding.toolbar.title = ""
            binding.toolbar.setLogo(R.drawable.ic_aa_logo_tinted)
            binding.sectionFragmentLayout.setBackgroundColor(resources.getColor(R.color.carbon_black))
        } else {
            binding.toolbar.visibility = View.GONE
        }

        screenName = arguments?.getString(ARG_SCREEN_NAME).toString()
        gaSection = arguments?.getString(ARG_GA_SECTION).toString()
        gaSubSection = arguments?.getString(ARG_GA_SUB_SECTION).toString()
        sectionTitle = arguments?.getString(ARG_SECTION_TITLE).toString()

        sectionComponentViewModel = ViewModelProvider(
            this,
            SectionComponentViewModelFactory(
                (MainApplication.applicationContext as MainApplication).sectionComponentRepository,
                layoutPath
            )
        )[SectionComponentViewModel::class.java]

        binding.swiperefresh.setOnRefreshListener {
            // Runs on the view's lifecycle scope, so a refresh still running when the view is
            // destroyed is cancelled.
            viewLifecycleOwner.lifecycleScope.launch { updateData(layoutPath = layoutPath) }
        }

        // Keeps everything from the first slash onward, so "home/news" becomes "/news"; a path
        // with no slash makes indexOf return -1 and substring throw.
        sectionPath = layoutPath.substring(layoutPath.indexOf("/"))

        // Must run after sectionComponentViewModel and sectionPath are set, because the collector
        // and loadView read both.
        loadData()

        return binding.root
    }

    private fun loadData() {
        showLoadingSpinner(binding.progressBar)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below, so every resume subscribes to the flow again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                sectionComponentViewModel.sectionComponents.collect { response ->
                    when {
                        response is StoreResponse.Loading -> {
                            showLoadingSpinner(binding.progressBar)
                        }

                        response is StoreResponse.Data -> {
                            // Cached data keeps the spinner up until data from the fetcher
                            // arrives, or until a NoNewData or fetcher error response.
                            if (response.origin == ResponseOrigin.Fetcher) {
                                hideLoadingSpinner(binding.progressBar)
                            }

                            if (binding.componentsRecyclerview.adapter == null) {
                                // Uses the cached section list when it is present; otherwise the
                                // suspending store get for the app language supplies it before the
                                // view is built.
                                if (sectionViewModel.sectionsAndSubs
                                        .isNullOrEmpty()
                                ) {
                                    loadView(
                                        response.value,
                                        sectionViewModel.sectionsStore.get(
                                            resources.getString(R.string.app_lang)
                                        )
                                    )
                                } else {
                                    loadView(
                                        response.value,
                                        sectionViewModel.sectionsAndSubs!!
                                    )
                                }
                            } else {
                                // Adapter already set: refresh its items instead of rebuilding it
                                delay(1000L)

                                // Without a network connection the adapter keeps its current items
                                // and this data response is not applied.
                                if (DeviceUtils.hasNetworkConnection(MainApplication.applicationContext)) {
                                    if (sectionViewModel.sectionsAndSubs
                                            .isNullOrEmpty()
                                    ) {
                                        sectionPageComponentsAdapter?.updateItems(
                                            response.value,
                                            sectionViewModel.sectionsStore.get(
                                                resources.getString(R.string.app_lang)
                                            )
                                        )
                                    } else {
                                        sectionPageComponentsAdapter?.updateItems(
                                            response.value,
                                            sectionViewModel.sectionsAndSubs!!
                                        )
                                    }

                                    // Marks only as many rows as the new list holds, starting at
                                    // 0; rows beyond that count are not marked as changed.
                                    binding.componentsRecyclerview.adapter?.notifyItemRangeChanged(
                                        0,
                                        response.value.size
                                    )
                                }
                            }
                        }

                        response is StoreResponse.NoNewData -> {
                            hideLoadingSpinner(binding.progressBar)
                        }

                        response is StoreResponse.Error -> {
                            // The spinner is hidden only for fetcher errors, but the error message
                            // is shown for every origin.
                            if (response.origin == ResponseOrigin.Fetcher) {
                                hideLoadingSpinner(binding.progressBar)
                            }
                            // errorMessageOrNull may return null, which is passed on to showError
                            // unchanged.
                            showError(response.errorMessageOrNull())
                        }
                    }
                }
            }
        }
    }

    /**
     * Forces a fetch for the given key, skipping cached data, but only when a connection is
     * present. The refresh indicator is cleared in either case.
     */
    internal suspend fun updateData(layoutPath: String) {
        if (DeviceUtils.hasNetworkConnection(MainApplication.applicationContext)) {
            sectionComponentViewModel.sectionComponentsStore.fresh(key = layoutPath)
        }
        binding.swiperefresh.isRefreshing = false
    }

    /**
     * Replaces any earlier adapter with a new one over the given lists and attaches it with a
     * vertical LinearLayoutManager.
     */
    internal fun loadView(
        sectionComponents: List<SectionComponentAndRelations>,
        sectionsAndSubSections: List<SectionAndSubSections>
    ) {
        sectionPageComponentsAdapter = object : SectionPageComponentsAdapter(
            requireContext(),
            sectionPath,
            sectionComponents,
            sectionsAndSubSections
        ) {
            // Sends the load-more path to the activity-scoped SharedViewModel, so other screens in
            // the activity can react to it.
            override fun onLoadMoreBtnClicked(path: String) {
                sharedViewModel.setLoadMoreTabPosition(path)
            }
        }

        binding.componentsRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = sectionPageComponentsAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sends a screen-view event only when the google_analytics preference is set (it defaults to
     * false) and the fragment is visible, and sends it again on each resume.
     */
    override fun onResume() {
        super.onResume()
        if (PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .getBoolean("google_analytics", false) && isVisible
        ) {
            AnalyticsUtils.pushScreenViewEvent(
                requireContext(),
                requireContext().resources.getString(R.string.app_lang),
                screenName,
                gaSection,
                sectionTitle,
                gaSubSection,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                false
            )
        }
    }

    companion object {
        private const val ARG_LAYOUT_PATH = "layoutPath"
        private const val ARG_SCREEN_NAME = "screenName"
        private const val ARG_GA_SECTION = "gaSection"
        private const val ARG_GA_SUB_SECTION = "gaSubSection"
        private const val ARG_SECTION_TITLE = "sectionTitle"

        /**
         * Every argument may be null; such values are stored as null and later read back as the
         * text "null" in onCreateView.
         */
        fun newInstance(
            layoutPath: String?,
            screenName: String?,
            gaSection: String?,
            gaSubSection: String?,
            sectionTitle: String?
        ): SectionFragment {
            val fragment = SectionFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_LAYOUT_PATH, layoutPath)
                putString(ARG_SCREEN_NAME, screenName)
                putString(ARG_GA_SECTION, gaSection)
                putString(ARG_GA_SUB_SECTION, gaSubSection)
                putString(ARG_SECTION_TITLE, sectionTitle)
            }
            return fragment
        }
    }
}
