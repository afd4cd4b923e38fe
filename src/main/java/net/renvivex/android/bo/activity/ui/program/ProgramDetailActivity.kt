/*
 * Shows one program's episodes: a hero area for the first episode and a two-column grid of all
 * loaded episodes, fetched page by page from an article store keyed by a path taken from the
 * intent. onCreate reads the intent extras and builds the ArticleViewModel through its factory.
 * Only when a network connection exists, it starts a lifecycle-bound fetch of page 0 and registers
 * a scroll listener that appends later pages. That fetch assigns the shared episodes list and
 * resets the page counter, which the scroll listener then extends and increments, so appending
 * relies on the first fetch having run. Analytics tracking is attached only when the
 * google_analytics preference is on.
 */
package net.renvivex.android.bo.activity.ui.program

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.observer.AnalyticsObserver
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.databinding.ActivityProgramDetailBinding
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleViewModel
import net.renvivex.android.bo.activity.ui.article.articledetails.ArticleViewModelFactory
import net.renvivex.android.bo.activity.ui.base.BaseActivity
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.vod.EpisodeViewHolderFactory
import net.renvivex.android.bo.activity.ui.video.VideoDetailActivity
import net.renvivex.android.bo.activity.utils.getPercentageScrolled
import net.renvivex.android.bo.activity.utils.loadImageUrl
import net.renvivex.android.bo.activity.utils.setBackButton
import net.renvivex.android.bo.activity.utils.setFont

class ProgramDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityProgramDetailBinding
    private lateinit var articleViewModel: ArticleViewModel
    /**
     * Assigned by each first-page fetch; the hero click listener reads it at tap time, and the
     * scroll listener appends to it before notifying the adapter that was given it.
     */
    lateinit var episodes: MutableList<Article>
    /**
     * Zero-based page index: reset to 0 by each first-page fetch, raised by one before each scroll
     * load and lowered again if that load fails.
     */
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProgramDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras come back null; uuid, read from "episodes_path", is the store key, and a
        // null or empty value stops both the first load and every scroll load.
        val programName = intent.getStringExtra("program_name")
        val uuid = intent.getStringExtra("episodes_path")
        val screenName = intent.getStringExtra("screen_name")
        val sectionScreenName = intent.getStringExtra("section_screen_name")
        val sectionGaSection = intent.getStringExtra("section_ga_section")
        val sectionGaSubsection = intent.getStringExtra("section_ga_subsection")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = programName
        setBackButton(R.drawable.ic_arrow_white_24dp)

        binding.toolbar.setFont()

        // Both repositories come from the application object, and the app code string resource is
        // passed along with them.
        val articleFactory = ArticleViewModelFactory(
                (MainApplication.applicationContext as MainApplication).articleRepository,
                (MainApplication.applicationContext as MainApplication).savedArticleRepository,
                resources.getString(R.string.app_code))

        articleViewModel = ViewModelProvider(this, articleFactory).get(ArticleViewModel::class.java)

        // Without a connection nothing is fetched and no scroll listener is added, so the screen
        // keeps its layout defaults; the analytics setup below still runs.
        if (DeviceUtils.hasNetworkConnection(MainApplication.applicationContext) ){
            lifecycleScope.launch {
                // This block runs again each time the activity returns to STARTED. Each run
                // refetches the first page and replaces the list and the adapter.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    if (uuid.isNullOrEmpty()) return@repeatOnLifecycle

                    // Fetch Episodes
                    page = 0
                    // Requests 30 items of page 0 in the "video" section; fresh asks the store for
                    // newly fetched data for uuid instead of serving a cached value.
                    val episodesRequest = try {
                        articleViewModel.getArticlesBySectionStore(
                            "video",
                            page,
                            30
                        ).fresh(uuid)
                    } catch (e: Exception) {
                        // Rethrowing cancellation lets the block stop normally when the lifecycle
                        // drops below STARTED; any other error just leaves the screen as it was.
                        if (e is CancellationException) throw e
                        return@repeatOnLifecycle
                    }
                    episodes = episodesRequest.items.toMutableList()
                    // Returning here keeps the hero code below from indexing episodes[0] on an
                    // empty list.
                    if (episodes.isEmpty()) return@repeatOnLifecycle

                    //Displays first by default
                    val episodeCover = episodes[0].images?.firstOrNull()?.url
                    binding.programHero.imageComponent?.let {
                        it.image?.let { image ->
                            image.loadImageUrl(
                                this@ProgramDetailActivity,
                                episodeCover,
                                net.renvivex.android.bo.activity.R.drawable.placeholder_16x9_dark
                            )
                        }
                    }
                    binding.programHero.imageComponent?.playButton?.visibility = View.VISIBLE
                    binding.programHero.imageComponent.imageCaption?.visibility = View.GONE
                    binding.programHero.imageComponent.imageDivider?.visibility = View.GONE

                    // The listener reads episodes[0] when tapped rather than when set, so after a
                    // refetch reassigns episodes, a tap opens the first item of the newest list.
                    binding.programHero.setOnClickListener { view ->
                        val intent: Intent = Intent(view.context, VideoDetailActivity::class.java)
                        intent.putExtra("video_url", episodes[0].video?.url)
                        intent.putExtra("article_id", episodes[0].uuid)
                        intent.putExtra("article_pub_date", episodes[0].publishedDate)
                        intent.putExtra("article_url", episodes[0].canonicalUrl)
                        intent.putExtra("video_title", episodes[0].title)
                        intent.putExtra("screen_name", episodes[0].screenName)
                        intent.putExtra("section", episodes[0].gaSection)
                        intent.putExtra("sub_section", episodes[0].gaSubSection)
                        intent.putExtra("content_type", episodes[0].type)
                        intent.putExtra("is_vod", true)
                        view.context.startActivity(intent)
                    }

                    // A missing program_name extra shows an empty name rather than passing null.
                    binding.programHero.setName(programName ?: "")
                    binding.programHero.setTitle(episodes[0].title)

                    // A new adapter is built on every run, and every position uses the
                    // item_episode layout whatever the item is.
                    val adapter = object : GenericAdapter<Any>() {
                        override fun getViewHolder(
                            view: View,
                            viewType: Int
                        ): RecyclerView.ViewHolder {
                            return EpisodeViewHolderFactory.create(view, viewType)
                        }

                        override fun getLayoutId(position: Int, obj: Any): Int = R.layout.item_episode
                    }

                    // setup RecyclerView
                    binding.episodesRecyclerView.apply {
                        // Two columns, vertical scrolling, not reversed.
                        this.layoutManager = GridLayoutManager(this.context, 2, GridLayoutManager.VERTICAL, false)
                        adapter.listItems = episodes
                        this.adapter = adapter
                    }
                }
            }

            // Added once in onCreate, outside the repeating block, so returning to STARTED does
            // not stack extra listeners.
            binding.episodesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        val percentageScrolled = recyclerView.getPercentageScrolled().toInt()
                        // Only a drag starting at 80 to 100 percent scrolled loads more. For
                        // example, 85 or 100 loads the next page, while 60 does nothing.
                        if (percentageScrolled < 80 || percentageScrolled > 100) return
                        lifecycleScope.launch {
                            // Raised before the fetch, so the first scroll load after the page-0
                            // fetch asks for page 1.
                            page++
                            if (uuid.isNullOrEmpty()) return@launch
                            val episodesResponse = try {
                                articleViewModel.getArticlesBySectionStore(
                                    "video",
                                    page,
                                    30
                                ).fresh(uuid)
                            } catch (e: Exception) {
                                // The page that failed is fetched again on the next drag.
                                page--
                                if (e is CancellationException) throw e
                                return@launch
                            }
                            // Captured before addAll so the notified range starts at the first new
                            // item; with 30 items held and 30 returned, positions 30 to 59 are
                            // reported as inserted.
                            val positionStart = episodes.size
                            episodes.addAll(episodesResponse.items)

                            binding.episodesRecyclerView.adapter?.notifyItemRangeInserted(
                                    positionStart,
                                    episodesResponse.items.size
                            )
                        }
                    }
                }
            })
        }


        // The preference defaults to false, so with no stored value no tracking is set up; the
        // section extras are passed with empty strings and nulls for the remaining arguments.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("google_analytics", false)) {
            AnalyticsObserver(this@ProgramDetailActivity,
                lifecycle,
                sectionScreenName!!, sectionGaSection!!, "", sectionGaSubsection!!, "",
                null, null, null, null, null, null, false)
        }
    }

    /**
     * The home item is the toolbar back arrow set up in onCreate; it closes this activity, and
     * every other item goes to the base class handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}

/**
 * Holds the same "video" section string that both fetches in this activity pass as a literal.
 */
const val TYPE_VIDEO = "video"
