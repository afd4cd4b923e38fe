/*
 * Shows one article's detail screen. It reads an article uuid or url from the launching intent and
 * mirrors connectivity into the shared ArticleViewModel. It reloads article data on first
 * composition and each time that connectivity flag flips. It renders the detail UI right-to-left,
 * themed by a dark-mode flag from the event bus, and reports a screen view once the article has
 * loaded.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.video.PlayerViewModel
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.alhadath.utils.RegisterNetworkCallback
import net.renvivex.android.alhadath.utils.TrackScreenViewStartEvent
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker

@AndroidEntryPoint
class ArticleDetailActivity : Hilt_ArticleDetailActivity() {

    @Inject
    lateinit var analyticsTracker: GoogleAnalyticsTracker

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Scoped to the activity, so the network callbacks, the reload effect and the composed UI all
     * read and write the same instance.
     */
    val articleViewModel by viewModels<ArticleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appCode = getString(R.string.app_code)
        // Both extras are optional; when the url is present it takes precedence over the uuid (see
        // the branch below).
        val articleUuid = intent.extras?.getString("ARTICLE_UUID_KEY")
        val articleUrl = intent.extras?.getString("ARTICLE_URL")

        setContent {

            // onAvailable writes true only when the flag is false, so a repeated availability
            // signal causes no state change and no extra reload.
            RegisterNetworkCallback(
                onAvailable = {
                    if (!articleViewModel.hasInternet.value)
                        articleViewModel.hasInternet.value = true
                },
                onLost = {
                    articleViewModel.hasInternet.value = false
                })

            // Reload the article whenever connectivity changes
            LaunchedEffect(articleViewModel.hasInternet.value) {
                // Keyed on the connectivity flag, this block runs on first composition and again
                // on every true/false transition, e.g. going offline and back online triggers two
                // reloads.
                articleViewModel.getBeforeGoArticles(appCode)
                if (articleUrl != null) {
                    // With only a url, related articles are requested inside the callback, using
                    // the value it receives in the same slot the uuid fills in the other branch.
                    articleViewModel.getArticleDetailsByUrl(articleUrl, appCode) {
                        articleViewModel.getRelatedArticlesStore(appCode, it)
                    }
                } else {
                    // A missing uuid falls back to an empty string, so both requests still run
                    // rather than being skipped.
                    articleViewModel.getRelatedArticlesStore(appCode, articleUuid ?: "")
                    articleViewModel.getArticleDetails(articleUuid ?: "", appCode) { }
                }
            }

            val appViewModel = hiltViewModel<AppViewModel>()
            val playerViewModel = hiltViewModel<PlayerViewModel>()


            // Starts from the stored dark-mode preference and switches to each value later emitted
            // by the event bus; the same State is passed down to the UI.
            val state =
                eventBus.receiveType().collectAsState(initial = appViewModel.isDark())

            // Any width class other than Compact (Medium or Expanded) is treated as a tablet
            // layout.
            val wsc = calculateWindowSizeClass(this)

            AlhadathTheme(darkTheme = state.value) {
                // Forces right-to-left layout whatever the device locale.
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Rtl,

                    ) {
                    ProvideAnalyticsTracker(analyticsTracker) {
                        articleDetailsUi(
                            isTablet = wsc.widthSizeClass != WindowWidthSizeClass.Compact,
                            isDark = state,
                            playerViewModel = playerViewModel,
                            articleViewModel = articleViewModel,
                            appViewModel = appViewModel
                        )
                        // Screen-view tracking is composed only after articleAndRelations becomes
                        // non-null, i.e. once article details have loaded.
                        articleViewModel.articleAndRelations.collectAsStateWithLifecycle().value?.let { article ->
                            TrackScreenViewStartEvent(
                                screenName = article.article.screenName,
                                section = article.article.gaSection,
                                sectionTitle = article.article.mainSection?.title,
                                subSection = article.article.gaSubSection,
                                time = "",
                                articleId = article.article.uuid,
                                articleTitle = article.article.title,
                                articlePubDate = article.article.publishedDate,
                                contentType = article.article.type,
                                navigationType = "click",
                                source = "",
                                readMode = true
                            )
                        }
                    }
                }
            }
        }
    }
}
