/*
 * Creates view holders for a generic adapter whose items are Section objects. create builds a
 * SectionViewHolder for any view type. The holder finds its views once, then on bind sets the
 * title and installs the click listener supplied by the adapter.
 */
package net.renvivex.android.bo.activity.ui.navigation

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

object SectionViewHolderFactory {

   /**
    * Implements GenericAdapter.Binder so a generic adapter can bind a Section into it.
    */
   class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        GenericAdapter.Binder<Section> {
       val sectionTitle: AppCompatTextView
       val sectionArrow: AppCompatImageView
       val subSections: RecyclerView

       init {
           itemView.apply {
               sectionTitle = findViewById(R.id.section_title)
               sectionArrow = findViewById(R.id.section_arrow)
               subSections = findViewById(R.id.sub_sections_recyclerview)
           }
       }


        override fun bind(section: Section, onItemClickListener: View.OnClickListener) {
            // The tag holds this holder, so a listener shared by all rows can tell from the
            // clicked view which row it was.
            itemView.tag = this
            itemView.setOnClickListener(onItemClickListener)
            sectionTitle.text = section.title
        }
    }

    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        // The view type is ignored; every view becomes a SectionViewHolder.
        return SectionViewHolder(view)
    }

    private val viewPool =
        RecyclerView.RecycledViewPool()

}
