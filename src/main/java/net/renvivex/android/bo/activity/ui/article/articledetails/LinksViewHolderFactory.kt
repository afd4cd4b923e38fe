/*
 * Binds TextListItem rows whose whole displayed text becomes a single link to the item's url,
 * reusing the BulletListComponent layout of bulleted lists. Unlike the bullet holder, bind does
 * not attach the adapter's click listener; the text itself carries the link.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.text.util.Linkify
import android.view.View

import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.regex.Pattern

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.TextListItem
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.components.listcomponents.BulletListComponent

object LinksViewHolderFactory {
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
      itemView.tag = this
      bullet.setText(item.text)
      // The whole text is linked literally to the item's url
      val pattern = Pattern.compile(Pattern.quote(item.text))
      // The transform filter ignores the matched string, so for text "Read more" the link target
      // is item.url, not the words.
      LinkifyCompat.addLinks(bullet.textView, pattern, null, null,
        Linkify.TransformFilter { _, _ -> item.url })

    }
  }
}
