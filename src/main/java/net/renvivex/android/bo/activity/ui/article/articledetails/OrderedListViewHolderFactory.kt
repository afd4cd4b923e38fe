/*
 * Binds numbered list rows: each TextListItem's text goes into an OrderedListComponent together
 * with a number taken from the holder's place in the adapter. The adapter's click listener is
 * accepted but not attached.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.TextListItem
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.listcomponents.OrderedListComponent

object OrderedListViewHolderFactory {
  private val viewPool = RecyclerView.RecycledViewPool()
  fun create(
    view: View, viewType: Int
  ): RecyclerView.ViewHolder {
    return BulletsViewHolder(view)
  }

  class BulletsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    GenericAdapter.Binder<TextListItem> {
    val bullet: OrderedListComponent = itemView.findViewById(R.id.ordered_list_item)
    override fun bind(
      item: TextListItem, onItemClickListener: View.OnClickListener
    ) {
      itemView.tag = this
      // Positions start at 0, so the row at position 2 shows 3; the number follows the adapter
      // position, not any field of the item.
      bullet.setNumber(adapterPosition + 1)
      bullet.setText(item.text)
    }
  }
}
