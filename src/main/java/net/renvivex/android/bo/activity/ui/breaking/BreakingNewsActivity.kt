/*
 * Shows the breaking-news list. onCreate inflates the layout, takes the title from the intent,
 * attaches one adapter and wires pull-to-refresh. It then starts the periodic update and collects
 * the store's responses while the activity is started. A loading response shows the progress bar,
 * data hides it and replaces the rows, and any other response only hides it. The view model is
 * created lazily with the breaking repository and the app language.
 */
package net.renvivex.android.bo.activity.ui.breaking

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.databinding.FragmentBreakingNewsBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

/**
 * The breaking-news list (item_breaking rows), opened from the navigation menu with the section
 * extras; pull to refresh.
 */
class BreakingNewsActivity : BaseActivity() {

    private lateinit var binding: FragmentBreakingNewsBinding

    /**
     * Read from resources on each access; the view model, the refresh and the periodic update all
     * use it.
     */
    private val lang: String get() = resources.getString(R.string.app_lang)

    /**
     * The factory runs on first access, which happens in onCreate after the content view is set.
     */
    private val breakingViewModel: BreakingViewModel by viewModels {
        BreakingViewModelFactory(
            (MainApplication.applicationContext as MainApplication).breakingRepository,
            lang
        )
    }

    private val breakingAdapter = object : GenericAdapter<Any>() {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            BreakingViewHolderFactory.create(view, viewType)

        override fun getLayoutId(position: Int, obj: Any): Int = R.layout.item_breaking
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentBreakingNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a section_name extra, the title is null.
        title = intent.getStringExtra("section_name")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerViewBreaking.apply {
            layoutManager = LinearLayoutManager(this@BreakingNewsActivity)
            adapter = breakingAdapter
        }
        binding.breakingSwipeRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                // When offline, no fetch is tried and the spinner simply stops.
                if (DeviceUtils.hasNetworkConnection(MainApplication.applicationContext)) {
                    // fresh asks the store to fetch from the network and skip its cached value;
                    // the new data reaches the list through the collection below.
                    breakingViewModel.breakingsStore.fresh(lang)
                }
                // Runs after fresh returns, so the spinner stays until the fetch completes.
                binding.breakingSwipeRefreshLayout.isRefreshing = false
            }
        }

        // The list keeps itself current while the app runs: UpdateBreakingsWorker every 15 minutes.
        breakingViewModel.applyUpdateBreakings(lang)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection is cancelled when the activity drops below STARTED and starts again
                // on return, so a stopped screen receives no updates.
                breakingViewModel.getBreakings().collect { response ->
                    when (response) {
                        is StoreResponse.Loading -> binding.progressBreaking.visibility = View.VISIBLE
                        is StoreResponse.Data -> {
                            binding.progressBreaking.visibility = View.GONE
                            breakingAdapter.updateItems(response.value)
                            breakingAdapter.notifyDataSetChanged()
                        }
                        else -> binding.progressBreaking.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow ends this screen instead of navigating to a parent.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
