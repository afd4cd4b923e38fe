/*
 * Wraps a saved-state callback so that each result first reaches the caller's `saved` lambda and
 * is then reported to the analytics tracker as a push-article-saved event built from the article's
 * screen name, section and subsection.
 */
package net.renvivex.android.alhadath.ui.landingpage

import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

internal class ArticleSavedAnalyticsCallback(
    private val `saved`: (Boolean) -> Unit,
    private val tracker: AnalyticsTracker,
    private val article: ArticleAndMultimedia,
) : (Boolean) -> Unit {
    override fun invoke(isSaved: Boolean) {
        // The caller's lambda runs before tracking, so it has already been notified even if the
        // event cannot be sent.
        `saved`(isSaved)
        tracker.trackEvent(
            AnalyticsEvent.PushArticleSavedEvent(
                article.article.screenName,
                if (isSaved) "saved" else "unsaved",
                article.article.screenName,
                article.article.gaSection,
                article.article.gaSubSection,
            ),
        )
    }
}
