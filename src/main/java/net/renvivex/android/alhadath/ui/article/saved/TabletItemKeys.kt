/*
 * Turns a position into a key by applying key to the article stored there; out-of-range positions
 * throw.
 */
package net.renvivex.android.alhadath.ui.article.saved

import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

class TabletItemKeys(
    private val key: (ArticleAndMultimedia) -> Any,
    private val items: List<ArticleAndMultimedia>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])

}
