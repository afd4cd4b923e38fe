/*
 * Shows an article in a reduced read mode. The activity takes the article as a JSON string from
 * its launching intent, parses it with Gson, keeps only text-like components and draws them with
 * ReadModeUi, using the app theme and a right-to-left layout. Dark mode starts from the app view
 * model and then follows values sent through the event bus, so a theme change made elsewhere
 * recolors the open screen. A screen-view analytics event is built from the article's own fields.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.alhadath.utils.TrackScreenViewStartEvent
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentAndRelations
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentType
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker

@AndroidEntryPoint
class ReadModeActivity: Hilt_ReadModeActivity() {
    @Inject
    lateinit var analyticsTracker: GoogleAnalyticsTracker

    @Inject
    lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the lateinit fields during this call, so analyticsTracker and eventBus are
        // not ready before it.
        super.onCreate(savedInstanceState)

        // A missing extra leaves json and articleAndRelations null, so the screen then draws no
        // article and sends no analytics event.
        val json = intent.extras?.getString("ARTICLE_KEY")
        val articleAndRelations: ArticleAndRelations? = json?.let {
            Gson().fromJson(it, ArticleAndRelations::class.java)
        }

        // Only text-like components are shown in read mode
        val components: List<ArticleComponentAndRelations>? = articleAndRelations?.articleComponentsAndRelations?.filter {
            // Each component's stored type is compared with the type value of the eight listed
            // kinds; any other type is dropped, and the kept ones stay in their order.
            it.articleComponent.type == ArticleComponentType.TEXT.type || it.articleComponent.type == ArticleComponentType.HYPERLINK.type || it.articleComponent.type == ArticleComponentType.TITLE.type || it.articleComponent.type == ArticleComponentType.BULLET_POINTS.type || it.articleComponent.type == ArticleComponentType.LINK_LIST.type || it.articleComponent.type == ArticleComponentType.ORDERED_LIST.type || it.articleComponent.type == ArticleComponentType.UNORDERED_LIST.type || it.articleComponent.type == ArticleComponentType.NEW_LINE.type
        }

        setContent {
            val appViewModel = hiltViewModel<AppViewModel>()
            // appViewModel.isDark() is only the starting value until the bus emits. The same State
            // drives both the theme and ReadModeUi.
            val isDarkModeEnable = eventBus.receiveType().collectAsState(appViewModel.isDark())

            AlhadathTheme(
                isDarkModeEnable.value
            ) {
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Rtl
                ) {
                    ProvideAnalyticsTracker(analyticsTracker) {
                        articleAndRelations?.apply {
                            // The screen event is called inside ProvideAnalyticsTracker so it can
                            // reach the injected tracker.
                            TrackScreenViewStartEvent(
                                article.screenName,
                                article.gaSection,
                                article.mainSection?.title,
                                article.gaSubSection,
                                "",
                                article.uuid,
                                article.title,
                                article.publishedDate,
                                article.type,
                                "click",
                                "",
                                true
                            )
                        }

                        articleAndRelations?.apply {
                            ReadModeUi(
                                textComponents = components ?: listOf(),
                                articleAndRelations = articleAndRelations,
                                isDark = isDarkModeEnable
                            )
                        }
                    }
                }
            }
        }
    }
}
