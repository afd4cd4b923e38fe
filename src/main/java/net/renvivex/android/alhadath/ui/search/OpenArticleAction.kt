/*
 * Opens a tapped search result either as article details, looked up by uuid, or in the video
 * player.
 */
package net.renvivex.android.alhadath.ui.search

import android.content.Context
import net.renvivex.android.alhadath.ui.article.articledetails.openArticleDetailsActivity
import net.renvivex.android.alhadath.ui.video.openVideoActivity
import net.renvivex.android.bo.activity.commons.data.model.Article

internal class OpenArticleAction(private val context: Context) : (Article) -> Unit {
    override fun invoke(article: Article) {
        // Details unless the article has a video and an empty or null body; a video article with
        // body text still opens as details.
        if (article.video == null || !article.body.isNullOrEmpty()) {
            openArticleDetailsActivity(context, article.uuid)
        } else {
            openVideoActivity(
                context, article.video?.url.orEmpty(),
                screenName = article.screenName,
                section = article.gaSection,
                subSection = article.gaSubSection
            )
        }
    }
}
