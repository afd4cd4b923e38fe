/*
 * Keeps the tag list and builds a GenericAdapter for it. The adapter inflates item_tag for every
 * item and creates holders through TagViewHolderFactory.
 */
package net.renvivex.android.bo.activity.ui.tag

import androidx.lifecycle.ViewModel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Tag
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

class TagViewModel : ViewModel()
{
    var tags: List<Tag> = emptyList()

    fun getAdapter(): GenericAdapter<Any>
    {
        // The adapter gets the list held at call time. Assigning tags later does not change an
        // adapter already built.
        return object : GenericAdapter<Any>(tags)
        {
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder
            {
                return TagViewHolderFactory.create(view, viewType)
            }

            override fun getLayoutId(position: Int, obj: Any): Int
            {
                return R.layout.item_tag
            }
        }
    }
}
