/*
 * The saved-articles list. onCreateView binds the layout, gets a fragment-scoped ArticleViewModel
 * and attaches one adapter to the list, then collects getSavedArticles while the view is at least
 * started. Each emission replaces the adapter's items, redraws every row and shows the empty-list
 * layout only for an empty list. The adapter lives as long as the fragment, while the binding
 * lives only as long as its view.
 */
package net.renvivex.android.bo.activity.ui.article.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.databinding.FragmentSavedArticlesBinding
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleViewModel
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleViewModelFactory
import net.renvivex.android.bo.activity.ui.base.BaseFragment
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.sectionlisting.ListingSmallItemsHolderFactory

/**
 * The saved-articles destination of MainActivity's navigation graph: the saved articles
 * as the database lists them, or the empty-list hint when there are none.
 */
class SavedArticlesFragment : BaseFragment() {

    private var _binding: FragmentSavedArticlesBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView; because the view model is scoped to the fragment, the provider
     * returns the same instance when the view is created again.
     */
    private lateinit var articleViewModel: ArticleViewModel

    /**
     * item_saved_article carries the ids of the small listing rows, so their holder binds it.
     */
    private val savedArticlesAdapter = object : GenericAdapter<Any>() {
        // Every row gets a small-listing holder, and viewType is passed on unchanged.
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            ListingSmallItemsHolderFactory.create(view, viewType)

        // One layout for all rows, whatever the item.
        override fun getLayoutId(position: Int, obj: Any): Int = R.layout.item_saved_article
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSavedArticlesBinding.inflate(inflater, container, false)
        articleViewModel = ViewModelProvider(
            this,
            ArticleViewModelFactory(
                (MainApplication.applicationContext as MainApplication).articleRepository,
                (MainApplication.applicationContext as MainApplication).savedArticleRepository,
                resources.getString(R.string.app_code)
            )
        )[ArticleViewModel::class.java]

        binding.savedArticlesRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = savedArticlesAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view reaches STARTED, is cancelled when it stops and
            // starts again on the next start, so a stopped screen receives no updates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                articleViewModel.getSavedArticles().collect { savedArticles ->
                    savedArticlesAdapter.updateItems(savedArticles)
                    // The whole list is redrawn on each emission, because no item-level change is
                    // reported.
                    savedArticlesAdapter.notifyDataSetChanged()
                    binding.emptyListLayout.visibility =
                        if (savedArticles.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be freed while the fragment and its adapter
        // remain.
        _binding = null
    }
}
