/*
 * Shows an author's name, image and bio from intent extras, above a paged list of that author's
 * articles. onCreate sets up the header and toolbar and builds AuthorViewModel through
 * AuthorViewModelFactory. If the network is up at creation, it fetches page 0 each time the
 * activity reaches STARTED and passes the result to initAdapter. initAdapter installs the adapter
 * and a drag listener that fetches following pages and appends them to the same list. The page and
 * uuid fields are shared by both fetch paths.
 */
package net.renvivex.android.bo.activity.ui.author

import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dropbox.android.external.store4.fresh
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.observer.AnalyticsObserver
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.databinding.ActivityAuthorDetailBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.loadImageUrl
import net.renvivex.android.bo.activity.utils.setBackButton
import net.renvivex.android.bo.activity.utils.setFont

const val EXTRA_AUTHOR_POSTFIX = "/authors/"

/**
 * onCreate reads the same key as the literal "author_uuid"; the image, name and bio keys below are
 * likewise read as literals.
 */
const val EXTRA_AUTHOR_UUID = "author_uuid"

const val EXTRA_AUTHOR_IMAGE = "author_image"

const val EXTRA_AUTHOR_NAME = "author_name"

const val EXTRA_AUTHOR_BIO = "author_bio"

/**
 * Lists the articles written by this author
 */
@Suppress("HasPlatformType", "DEPRECATION")
class AuthorDetailActivity : BaseActivity() {

    //
    // Data context
    //
    lateinit var authorViewModel: AuthorViewModel
    /**
     * Index of the last page requested; reset to 0 on every STARTED fetch and moved by one per
     * drag.
     */
    var page: Int = 0
    /**
     * Stays empty when the extra is missing, and both fetch paths skip loading when it is empty.
     */
    var uuid: String = ""

    lateinit var binding: ActivityAuthorDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthorDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setFont()

        // Only the explicit day and night modes set a back icon; an undefined night mode keeps the
        // default.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> setBackButton(
                R.drawable.ic_arrow_black_24dp
            )
            Configuration.UI_MODE_NIGHT_YES -> setBackButton(
                R.drawable.ic_arrow_white_24dp
            )
        }

        uuid = intent.getStringExtra("author_uuid").orEmpty()
        val imagePath = intent.getStringExtra("author_image")
        val authorName = intent.getStringExtra("author_name")
        val authorBio = intent.getStringExtra("author_bio")
        
        // These extras are used only by analytics, where they are forced non-null.
        val sectionScreenName = intent.getStringExtra("section_screen_name")
        val sectionGaSection = intent.getStringExtra("section_ga_section")
        val sectionGaSubsection = intent.getStringExtra("section_ga_subsection")

        // The blank action-bar title leaves the collapsing toolbar as the only place the name
        // shows.
        supportActionBar?.title = ""
        binding.collapsingToolbar.title = authorName

        // A null or empty path skips loading, so the image view keeps whatever the layout gives
        // it.
        if (!imagePath.isNullOrEmpty()) {
            binding.authorImage.loadImageUrl(
                this,
                imagePath,
                resources.getDimensionPixelSize(R.dimen.source_image_width),
                resources.getDimensionPixelSize(R.dimen.source_image_height),
                R.drawable.placeholder_1x1_dark
            )
        }
        binding.authorName.text = authorName
        binding.authorBio.text = authorBio

        binding.appbarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset is 0 when fully expanded and -totalScrollRange when collapsed.
                // With a range of 300: offset -300 hides the bio, -120 hides it, and 0 shows it.
                // The collapsed test comes first, so with a range of 0 the bio is never shown.
                when {
                    //  Completely collapsed
                    Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0 -> {
                        binding.authorBio.visibility = View.INVISIBLE
                    }
                    //  Completely expanded
                    verticalOffset == 0 -> {
                        binding.authorBio.visibility = View.VISIBLE
                    }
                    //  Somewhere in between
                    else -> {
                        binding.authorBio.visibility = View.INVISIBLE
                    }
                }
            }
        })

        val repo = (MainApplication.applicationContext as MainApplication).articleRepository
        val viewModelFactory = AuthorViewModelFactory(repo)
        // ViewModelProvider keeps the same AuthorViewModel instance across configuration changes
        // of this activity.
        authorViewModel = ViewModelProvider(this, viewModelFactory).get(AuthorViewModel::class.java)

        // Connectivity is checked only once. initAdapter is called only inside this block, so
        // starting offline leaves the list with no adapter and no paging listener.
        if (DeviceUtils.hasNetworkConnection(MainApplication.applicationContext)) {
            lifecycleScope.launch {
                // The block reruns on every return to STARTED and is cancelled at STOP. Each rerun
                // resets paging and replaces the adapter with a fresh page 0.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    if (uuid.isNotEmpty()) {
                        page = 0
                        val authorArticlesStore =
                            authorViewModel.getAuthorArticlesStore(
                                resources.getString(R.string.app_code),
                                page,
                                10)
                        try {
                            // fresh asks the store to load from its fetcher instead of serving a
                            // cached value.
                            initAdapter(authorArticlesStore.fresh(uuid).items.toMutableList())
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that stopping the lifecycle actually
                            // ends this coroutine; the generic catch below would otherwise absorb
                            // it.
                            throw e
                        } catch (e: Exception) {
                            // The list keeps its current content when the fetch fails.
                        }
                    }
                }
            }
        }

        // Analytics is off unless the "google_analytics" preference is true.
        val isGoogleAnalyticsActive = PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean("google_analytics", false)

        if (isGoogleAnalyticsActive) {
            // The three section extras are forced non-null here, so a launch without them throws
            // when analytics is on.
            AnalyticsObserver(
                this, lifecycle,
                sectionScreenName!!, sectionGaSection!!, "", sectionGaSubsection!!, "",
                null, null, null, null, null, null, false
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_author, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow closes the activity instead of going through the default
        // handling.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each call builds a new adapter over the given list. The drag listener appends later pages to
     * that same list, so it must be mutable and not shared elsewhere.
     */
    fun initAdapter(articles: MutableList<Article>) {

        // GenericAdapter uses the layout id as the view type, so every row inflates
        // item_author_article and gets AuthorItemViewHolder.
        val articlesAdapter = object : GenericAdapter<Any>(articles) {
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                AuthorArticlesViewHolderFactory.create(view, viewType)

            @LayoutRes
            override fun getLayoutId(position: Int, obj: Any): Int = R.layout.item_author_article
        }

        binding.authorArticles.layoutManager = LinearLayoutManager(binding.authorArticles.context)
        binding.authorArticles.adapter = articlesAdapter
        // The guard stops a second divider being stacked when a restart calls initAdapter again.
        if (binding.authorArticles.itemDecorationCount == 0)
        binding.authorArticles.addItemDecoration(
            DividerItemDecoration(
                binding.authorArticles.context,
                DividerItemDecoration.VERTICAL
            )
        )

        // Clearing first stops a listener from an earlier call appending to a list that is no
        // longer shown.
        binding.authorArticles.clearOnScrollListeners()
        binding.authorArticles.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            // Loads the next page of articles when the user starts dragging the list
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Every start of a drag fetches the next page, however far the list is scrolled.
                // After page 0, the first drag loads page 1 and the next loads page 2.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    // lifecycleScope cancels this fetch only when the activity is destroyed, not
                    // at STOP.
                    lifecycleScope.launch {
                        run {
                            if (uuid.isNotEmpty()) {

                                // The page is advanced before the request so it asks for the next
                                // page, and it is rolled back if the request fails.
                                page++

                                val authorArticlesStore =
                                    authorViewModel.getAuthorArticlesStore(
                                        resources.getString(R.string.app_code),
                                        page,
                                        10)

                                val additionalItems = try {
                                    authorArticlesStore.fresh(uuid).items
                                } catch (e: CancellationException) {
                                    page--
                                    throw e
                                } catch (e: Exception) {
                                    // The page that failed is fetched again on the next drag.
                                    page--
                                    return@launch
                                }

                                // With 10 rows shown and 10 new items, rows 10 to 19 are announced
                                // as inserted. An empty page inserts nothing but still keeps page
                                // advanced.
                                val insertStart = articles.size
                                articles.addAll(additionalItems)
                                binding.authorArticles.adapter?.notifyItemRangeInserted(
                                    insertStart,
                                    additionalItems.size)
                            }
                        }
                    }
                }
            }
        })
    }
}
