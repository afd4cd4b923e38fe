/*
 * Click handler that forwards the clicked article, with the Context captured at construction, to
 * onItemClick and returns nothing.
 */
package net.renvivex.android.alhadath.ui.article.saved

import android.content.Context
import net.renvivex.android.alhadath.ui.landingpage.sections.onItemClick
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

class SavedArticleClick(private val context: Context) :
    (ArticleAndMultimedia) -> Unit {
    override fun invoke(it: ArticleAndMultimedia) {
        onItemClick(context, it)
    }
}
