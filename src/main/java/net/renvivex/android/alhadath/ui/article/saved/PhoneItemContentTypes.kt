/*
 * Maps an index to the content type of the article at that index; out-of-range indexes throw.
 */
package net.renvivex.android.alhadath.ui.article.saved

import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

class PhoneItemContentTypes(
    private val contentType: (ArticleAndMultimedia) -> Any?,
    private val items: List<ArticleAndMultimedia>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
