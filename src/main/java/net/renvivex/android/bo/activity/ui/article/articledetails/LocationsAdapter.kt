/*
 * Shows a list of Location items through GenericAdapter, using item_location for every position
 * whatever the item, and leaves holder creation to LocationsViewHolderFactory with the view type.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Location
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

class LocationsAdapter(list: List<Location>) : GenericAdapter<Any>(list) {
    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
            LocationsViewHolderFactory.create(view, viewType)

    override fun getLayoutId(position: Int, obj: Any): Int = R.layout.item_location
}
