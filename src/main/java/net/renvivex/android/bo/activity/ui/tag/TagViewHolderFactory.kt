/*
 * Creates the chip rows for tag lists shown through GenericAdapter. Each bound chip shows a tag
 * title in a custom font from the assets and opens a tag search when tapped.
 */
package net.renvivex.android.bo.activity.ui.tag

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Tag
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.search.SearchActivity
import net.renvivex.android.bo.activity.utils.typeFont

object TagViewHolderFactory
{
    // viewType is ignored, so every row becomes a ChipViewHolder.
    fun create(view: View, viewType: Int): RecyclerView.ViewHolder
    {
        return ChipViewHolder(view)
    }

    class ChipViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView),
            GenericAdapter.Binder<Tag>
    {
        val tagChip: Chip = itemView.findViewById(R.id.tag)

        override fun bind(tag: Tag, onItemClickListener: View.OnClickListener)
        {
            // Storing the holder as the view's tag lets the click listener read the holder back
            // from the clicked view.
            itemView.tag = this
            itemView.setOnClickListener(onItemClickListener)
            tagChip.text = tag.title
            (tagChip as TextView).typeFont("font/renvivexBoutros2020-Regular.ttf")

            // opens a tag search for the chip's title
            val intent = Intent(itemView.context, SearchActivity::class.java)
            intent.putExtra("search_type", "type_tag")
            intent.putExtra("search_keyword", tag.title)
            tagChip.setOnClickListener {
                it.context.startActivity(intent)
            }
        }
    }
}
