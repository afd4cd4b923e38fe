/*
 * Creates and binds RecyclerView holders that show one TextListItem's text in a
 * BulletListComponent found by R.id.bullet_list_item. create wraps an already inflated view and
 * ignores viewType, and bind attaches the adapter's click listener to the whole row.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.TextListItem
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.listcomponents.BulletListComponent

object BulletsViewHolderFactory {
  private val viewPool = RecyclerView.RecycledViewPool()
  fun create(
    view: View, viewType: Int
  ): RecyclerView.ViewHolder {
    val viewHolder = BulletsViewHolder(view)
    return viewHolder
  }

  class BulletsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    GenericAdapter.Binder<TextListItem> {
    val bullet: BulletListComponent = itemView.findViewById(R.id.bullet_list_item)
    override fun bind(
      item: TextListItem, onItemClickListener: View.OnClickListener
    ) {
      // The holder is stored as the view's tag so the shared click listener, which receives only
      // the clicked view, can reach it.
      itemView.tag = this
      itemView.setOnClickListener(onItemClickListener)
      bullet.setText(item.text)

    }
  }
}
