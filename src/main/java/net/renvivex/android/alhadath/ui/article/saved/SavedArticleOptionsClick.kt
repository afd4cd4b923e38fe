package net.renvivex.android.alhadath.ui.article.saved

import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

/*************** Options click ***************/
class SavedArticleOptionsClick(private val onOptionsClick: (ArticleAndMultimedia) -> Unit, private val article: ArticleAndMultimedia) : () -> Unit {
    /**
     * Forwards the captured article to onOptionsClick; takes no arguments of its own.
     */
    override fun invoke() {
        onOptionsClick(article)
    }
}
