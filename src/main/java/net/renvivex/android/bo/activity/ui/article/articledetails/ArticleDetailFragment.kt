/*
 * One pager page showing a single article. onCreate reads the UUID and URI arguments, the
 * analytics setting and a fragment-scoped ArticleViewModel. onCreateView inflates the layout,
 * wires pull-to-refresh to updateData and starts loadArticle in the view's lifecycle scope.
 * updateArticleUI fills the header, dates, tag chips, body components and sources, then follows
 * the saved count of the shown article through SavedStateCollector. The other internal methods
 * fill the related and more-on-this-story lists, report the screen view, share the short URL and
 * return to MainActivity; fields such as articleUUID, articlePath and triggeredAnalytics carry the
 * state these steps share.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.Articles
import net.renvivex.android.bo.activity.commons.util.AnalyticsUtils
import net.renvivex.android.bo.activity.databinding.FragmentArticleDetailBinding
import net.renvivex.android.bo.activity.ui.base.BaseFragment
import net.renvivex.android.bo.activity.ui.landingpage.MainActivity

/**
 * One article page of ArticleDetailActivity. The article is looked up by UUID, or by URI when no
 * UUID is known (loadArticle); the extension files of this package load, refresh and save it.
 */
class ArticleDetailFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * tree when only the fragment remains; binding throws if it is read outside that window.
     */
    private var _binding: FragmentArticleDetailBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    internal val binding get() = _binding!!

    internal lateinit var articleViewModel: ArticleViewModel

    /**
     * Empty when the article is known only by its URI; the URL collector fills it in.
     */
    internal var articleUUID: String = ""
    internal var articleURI: String = ""

    /**
     * The main section's path, the key of the "more on this story" listing. Empty until the
     * article is shown.
     */
    internal var articlePath: String = ""

    internal var isSaved = false

    /**
     * Set once the first article data has been reported to analytics.
     */
    internal var triggeredAnalytics = false

    /**
     * Copied once in onCreate from the default shared preferences key google_analytics, and false
     * when that key is unset; setAnalytics does nothing while it is false.
     */
    internal var googleAnalytics = false
    internal var screenName: String = ""

    /**
     * The collector of saved state for the article shown last; updateArticleUI cancels it before
     * starting the next one.
     */
    private var savedStateJob: Job? = null

    companion object {
        private const val ARG_ARTICLE_UUID = "article_uuid"
        private const val ARG_ARTICLE_URI = "article_uri"

        /**
         * Both values may be null; onCreate turns a missing or null argument into an empty string.
         */
        fun newInstance(uuid: String?, uri: String?): ArticleDetailFragment {
            val fragment = ArticleDetailFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_ARTICLE_UUID, uuid)
                putString(ARG_ARTICLE_URI, uri)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        articleUUID = arguments?.getString(ARG_ARTICLE_UUID) ?: ""
        articleURI = arguments?.getString(ARG_ARTICLE_URI) ?: ""
        googleAnalytics = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getBoolean("google_analytics", false)
        // Scoped to this fragment, so each page has its own view model; the factory gets the
        // article and saved-article repositories from the application, plus the app_code string.
        articleViewModel = ViewModelProvider(
            this,
            ArticleViewModelFactory(
                (MainApplication.applicationContext as MainApplication).articleRepository,
                (MainApplication.applicationContext as MainApplication).savedArticleRepository,
                resources.getString(R.string.app_code)
            )
        )[ArticleViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArticleDetailBinding.inflate(inflater, container, false)
        binding.swiperefresh.setOnRefreshListener {
            // Runs in the view's lifecycle scope, so a refresh still running when the view is
            // destroyed is cancelled.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    updateData(articleUUID, articleURI)
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation ends the coroutine, instead of being treated
                    // as a failed fetch by the branch below.
                    throw e
                } catch (e: Exception) {
                    // A failed fetch leaves the article as it is shown.
                    binding.swiperefresh.isRefreshing = false
                }
            }
        }
        // Started with each new view, so the article is loaded again whenever the view is
        // recreated.
        viewLifecycleOwner.lifecycleScope.launch { loadArticle() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Fills the page from the article and, on the first data, loads the related listings. The
     * saved state is followed for the article shown last.
     */
    internal fun updateArticleUI(articleAndRelations: ArticleAndRelations) {
        val article = articleAndRelations.article
        // An article without a main section leaves the path empty.
        articlePath = articleAndRelations.mainSection?.section?.path ?: ""
        screenName = article.screenName

        with(binding.heroComponent.binding) {
            articleComponent.binding.articleTitle.text = article.title
            articleComponent.binding.articleSubTitle.text = article.subtitle ?: ""
            kickerComponent.getBinding().articleKicker.text = article.kicker
            breakingNewsIcon.visibility = if (article.isBreaking) View.VISIBLE else View.GONE
        }
        with(binding.dateComponent.binding) {
            publishedDate.text = article.publishedDate
            updatedDate.text = article.updatedDate
        }
        // Old chips are removed first, so showing the article again does not add its tags twice.
        binding.hashtagsComponent.binding.hashtags.removeAllViews()
        for (tag in articleAndRelations.tags) {
            binding.hashtagsComponent.binding.hashtags.addView(Chip(requireContext()).apply { text = tag.title })
        }
        // A new layout manager and adapter are set on every call, replacing whatever the previous
        // data set up.
        binding.articleComponentsRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ArticleComponentsAdapter(articleAndRelations.articleComponentsAndRelations)
        }
        binding.authorComponent.binding.authorRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SourcesAdapter(articleAndRelations.sourcesAndImage)
        }

        // Without this, every update would leave one more collector running on the same view.
        savedStateJob?.cancel()
        savedStateJob = viewLifecycleOwner.lifecycleScope.launch {
            articleViewModel.getSavedArticleCount(article.uuid)
                .collect(SavedStateCollector(this@ArticleDetailFragment, article.shortUrl, articleAndRelations))
        }

        if (!triggeredAnalytics) {
            // updateRelatedComponents is called on the view's lifecycle scope and receives this
            // fragment so that it can fill the lists.
            viewLifecycleOwner.lifecycleScope.updateRelatedComponents(this)
        }
    }

    internal fun setAnalytics(articleAndRelations: ArticleAndRelations) {
        // With analytics off in the settings, no event is built or sent.
        if (!googleAnalytics) return
        val article = articleAndRelations.article
        // The language comes from app_lang, and the section title comes from the main section,
        // which is null when there is none. The other values are the article's own fields or fixed
        // empty, null and false arguments.
        AnalyticsUtils.pushScreenViewEvent(
            requireContext(),
            requireContext().resources.getString(R.string.app_lang),
            article.screenName,
            article.gaSection,
            articleAndRelations.mainSection?.section?.title,
            article.gaSubSection,
            "",
            article.uuid,
            article.title,
            article.publishedDate,
            article.type,
            null,
            null,
            false
        )
    }

    internal fun setRelatedArticles(articles: List<Article>) {
        binding.relatedArticlesRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RelatedArticlesAdapter(articles)
        }
    }

    /**
     * Without items the listing and its title are hidden.
     */
    internal fun setMoreOnThisStoryArticles(articles: Articles?) {
        // A null result and an empty list are handled alike.
        if (articles == null || articles.items.isEmpty()) {
            binding.exploreMoreTitle.visibility = View.GONE
            binding.exploreMoreRecyclerview.visibility = View.GONE
            return
        }
        binding.exploreMoreTitle.visibility = View.VISIBLE
        binding.exploreMoreRecyclerview.visibility = View.VISIBLE
        binding.exploreMoreRecyclerview.apply {
            // Unlike the related list, this listing scrolls sideways.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = MoreOnThisStoryAdapter(articles.items)
        }
    }

    internal fun gotoMainActivity(activity: ArticleDetailActivity) {
        val intent = Intent(activity, MainActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task has the activities
        // above it closed and receives the intent in onNewIntent instead of being created again.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
        // The detail activity is finished as well, so pressing back does not return to it.
        activity.finish()
    }

    internal fun shareArticle(shortUrl: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shortUrl)
        }
        // A chooser with no title asks every time which app receives the plain-text URL.
        startActivity(Intent.createChooser(intent, null))
    }
}
