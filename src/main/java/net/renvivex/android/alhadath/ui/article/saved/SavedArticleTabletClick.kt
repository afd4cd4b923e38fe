/*
 * Tablet click handler that forwards the clicked article, together with the Context it was built
 * with, to onItemClick.
 */
package net.renvivex.android.alhadath.ui.article.saved

import android.content.Context
import net.renvivex.android.alhadath.ui.landingpage.sections.onItemClick
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

class SavedArticleTabletClick(private val context: Context) :
    (ArticleAndMultimedia) -> Unit {
    override fun invoke(it: ArticleAndMultimedia) {
        onItemClick(context, it)
    }
}
