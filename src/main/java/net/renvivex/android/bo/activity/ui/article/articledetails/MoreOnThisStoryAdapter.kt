/*
 * Lists related Article items through GenericAdapter; every row uses the vertical card layout
 * regardless of position or item, and MoreArticlesViewHolderFactory builds the holder for each
 * view and view type.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

class MoreOnThisStoryAdapter(list: List<Article>) : GenericAdapter<Any>(list) {
    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            MoreArticlesViewHolderFactory.create(view, viewType)

    override fun getLayoutId(position: Int, obj: Any): Int = R.layout.item_article_vertical_card
}
