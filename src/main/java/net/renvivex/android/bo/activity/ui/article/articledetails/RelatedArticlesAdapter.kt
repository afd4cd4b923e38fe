/*
 * Feeds articles into a RecyclerView via GenericAdapter, with every row drawn as a horizontal
 * article card and its view holder built by RelatedArticlesViewHolderFactory.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

/**
 * A null list is passed on as an empty list.
 */
class RelatedArticlesAdapter(
    list: List<Article?>?
    ): GenericAdapter<Any?>(list.orEmpty()) {

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return RelatedArticlesViewHolderFactory.create(view, viewType)
    }

    override fun getLayoutId(position: Int, obj: Any?): Int {
        return R.layout.item_article_horizontal_card
    }
}
