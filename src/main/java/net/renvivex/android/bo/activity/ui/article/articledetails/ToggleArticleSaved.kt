/*
 * Flips the article's saved state through the view model, choosing the direction from the
 * fragment's isSaved flag. It then records the change as a saved or unsaved analytics event with
 * the article's screen name and sections.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.util.AnalyticsUtils

fun ArticleDetailFragment.toggleArticleSaved(articleAndRelations: ArticleAndRelations) {
    if (isSaved) {
        // isSaved is not changed here; in this code only SavedStateCollector sets it, when a new
        // count is emitted.
        articleViewModel.updateArticleSavedState(false, articleUUID)
        articleUUID = articleAndRelations.article.uuid
        AnalyticsUtils.pushArticleSavedEvent(requireContext(),
                articleAndRelations.article.screenName,
                "unsaved",
                articleAndRelations.article.screenName,
                articleAndRelations.article.gaSection,
                articleAndRelations.article.gaSubSection)
    } else {
        articleViewModel.updateArticleSavedState(true, articleUUID)
        articleUUID = articleAndRelations.article.uuid
        AnalyticsUtils.pushArticleSavedEvent(requireContext(),
                articleAndRelations.article.screenName,
                "saved",
                articleAndRelations.article.screenName,
                articleAndRelations.article.gaSection,
                articleAndRelations.article.gaSubSection)
    }
}
