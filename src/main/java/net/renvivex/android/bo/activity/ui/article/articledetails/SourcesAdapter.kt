/*
 * Feeds source-and-image entries into a RecyclerView via GenericAdapter, drawing every row with
 * the author item layout and building holders through SourcesViewHolderFactory.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.SourceAndImage
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

class SourcesAdapter(
        data: List<SourceAndImage?>?
    ) : GenericAdapter<Any?>(data.orEmpty()) {

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return SourcesViewHolderFactory.create(view, viewType)
    }

    /**
     * Position and item are ignored, so all rows share one layout.
     */
    override fun getLayoutId(position: Int, obj: Any?): Int {
        return R.layout.item_author
    }

}
