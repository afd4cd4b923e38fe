/*
 * Shows the navigation menu from SectionViewModel's menuSections flow, collected only while the
 * screen is started. A Loading response shows the progress bar and every other response hides it.
 * A Data response builds the NavigationAdapter the first time it arrives and refills that same
 * adapter after that; when the list is empty and the device is online, it also triggers a refresh
 * of the sections store, whose result comes back through the same flow. The close button finishes
 * the screen and the banner opens PresenterScriptsActivity.
 */
package net.renvivex.android.bo.activity.ui.navigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.databinding.ActivityNavigationBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity
import net.renvivex.android.bo.activity.ui.presenter.PresenterScriptsActivity

/**
 * The menu screen MainActivity opens: the navigation sections (NavigationAdapter), each with its
 * sub-sections, and the "be the presenter" banner.
 */
class NavigationActivity : BaseActivity() {

    private lateinit var binding: ActivityNavigationBinding

    /**
     * Created on first access with the application's section repository and the app_lang string,
     * so the menu is read for the language of the current resources.
     */
    private val sectionViewModel: SectionViewModel by viewModels {
        SectionViewModelFactory(
            (MainApplication.applicationContext as MainApplication).sectionRepository,
            resources.getString(R.string.app_lang)
        )
    }

    /**
     * Null until the first Data response; kept afterwards so later lists reuse the adapter already
     * set on the RecyclerView.
     */
    private var navigationAdapter: NavigationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener { finish() }
        binding.presenterBannerButton.setOnClickListener {
            startActivity(Intent(this, PresenterScriptsActivity::class.java))
        }
        binding.sectionsRecyclerview.layoutManager = LinearLayoutManager(this)

        lifecycleScope.launch {
            // Collection stops when the screen stops and starts over on each start, so Data may
            // arrive again for a screen that already has its adapter.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sectionViewModel.menuSections.collect { response ->
                    when (response) {
                        is StoreResponse.Loading -> binding.progressBar.visibility = View.VISIBLE
                        is StoreResponse.Data -> {
                            binding.progressBar.visibility = View.GONE
                            // Nothing stored yet (started before IntroActivity refreshed the
                            // sections): fetch them once; the menu store then reads them.
                            if (response.value.isEmpty() && DeviceUtils.hasNetworkConnection(this@NavigationActivity)) {
                                // Runs as a child of the repeatOnLifecycle block, so stopping the
                                // screen cancels the fetch as well.
                                launch { sectionViewModel.sectionsStore.fresh(resources.getString(R.string.app_lang)) }
                            }
                            // Read into a local so the null check holds as a smart cast on the
                            // mutable property.
                            val adapter = navigationAdapter
                            if (adapter == null) {
                                navigationAdapter = NavigationAdapter(response.value)
                                binding.sectionsRecyclerview.adapter = navigationAdapter
                            } else {
                                adapter.updateItems(response.value)
                                adapter.notifyDataSetChanged()
                            }
                        }
                        else -> binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }
}
