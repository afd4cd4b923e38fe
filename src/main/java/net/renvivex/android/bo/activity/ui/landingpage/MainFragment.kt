/*
 * Builds the landing screen. The toolbar becomes the activity's action bar, and a lifecycle-bound
 * collector turns each section data response into tab sections and pager pages. A path from the
 * shared view model moves the pager to the matching tab. The binding and adapter last from
 * onCreateView to onDestroyView.
 */
package net.renvivex.android.bo.activity.ui.landingpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dropbox.android.external.store4.StoreResponse
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.databinding.FragmentMainBinding
import net.renvivex.android.bo.activity.ui.base.BaseFragment
import net.renvivex.android.bo.activity.ui.landingpage.adapters.SectionsNavigationAdapter
import net.renvivex.android.bo.activity.ui.navigation.SectionViewModel
import net.renvivex.android.bo.activity.ui.navigation.SectionViewModelFactory

/**
 * Start destination of MainActivity's navigation graph: one tab per section shown in the section
 * tabs, each page a SectionFragment. A "load more" in a page switches to the tab of that path.
 */
class MainFragment : BaseFragment() {

    private var _binding: FragmentMainBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Activity-scoped, so the SectionFragment pages read the sections set here.
     */
    private val sectionViewModel: SectionViewModel by activityViewModels {
        // This runs only if the activity has no SectionViewModel yet. The repository comes from
        // the application and the language from the app_lang string.
        SectionViewModelFactory(
            (MainApplication.applicationContext as MainApplication).sectionRepository,
            resources.getString(R.string.app_lang),
        )
    }

    /**
     * Created with the first data response; it is null before that and again after onDestroyView.
     */
    private var sectionsNavigationAdapter: SectionsNavigationAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        binding.toolbar.setLogo(R.drawable.ic_aa_logo_tinted)
        // MainActivity's menu (navigation, live) shows in this toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view drops below that state and starts again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sectionViewModel.sections.collect { response ->
                    if (response is StoreResponse.Data) {
                        // Only sections flagged showInSectionTabs become tabs; responses other
                        // than Data are ignored.
                        val tabSections = response.value.filter { it.section.showInSectionTabs }
                        sectionViewModel.setSections(tabSections)
                        val adapter = sectionsNavigationAdapter
                        // The first emission builds the adapter and attaches the mediator once per
                        // view. Later emissions reuse that adapter with a full refresh.
                        if (adapter == null) {
                            sectionsNavigationAdapter = SectionsNavigationAdapter(tabSections, this@MainFragment)
                            binding.viewpager.adapter = sectionsNavigationAdapter
                            // Tab titles come from the view model's sectionsAndSubs by position,
                            // so a position past its end gets a null title.
                            TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
                                tab.text = sectionViewModel.sectionsAndSubs?.getOrNull(position)?.section?.title
                            }.attach()
                        } else {
                            adapter.updateItems(tabSections)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        sharedViewModel.loadMoreTabPath.observe(viewLifecycleOwner) { path ->
            val position = sectionViewModel.sectionsAndSubs?.indexOfFirst { it.section.path == path } ?: -1
            if (position >= 0) binding.viewpager.currentItem = position
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so the next onCreateView makes a new adapter and attaches a new
        // mediator to the new pager.
        sectionsNavigationAdapter = null
        _binding = null
    }
}
