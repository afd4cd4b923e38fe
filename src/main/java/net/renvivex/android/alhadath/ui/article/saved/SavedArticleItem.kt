/*
 * Composable item renderer that looks up the article at the given index in items and shows it with
 * SavedArticleView, passing the shared options callback and a fresh SavedArticleClick on each
 * call.
 */
package net.renvivex.android.alhadath.ui.article.saved

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

class SavedArticleItem(
    private val items: List<ArticleAndMultimedia>,
    private val onOptionsClick: (ArticleAndMultimedia) -> Unit,
    private val context: Context
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // An index outside items throws.
        val item = items[p2]
        SavedArticleView(
            article = item,
            onOptionsClick = onOptionsClick,
            onItemClick = SavedArticleClick(
                context
            )
        )

    }
}
