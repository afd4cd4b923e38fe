/*
 * Supplies the row holder for sub-sections: create wraps the inflated row whatever its viewType,
 * and bind fills the title and sets a tap listener that starts SectionActivity from that Section's
 * fields.
 */
package net.renvivex.android.bo.activity.ui.navigation

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.landingpage.sections.SectionActivity

/**
 * Builds the sub-section rows of NavigationAdapter (item_sub_section); a tap opens the section
 * with the same extras as a section row. viewType is ignored.
 */
object SubSectionViewHolderFactory {

    class SubSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        GenericAdapter.Binder<Section> {

        /**
         * Looked up once per holder; a row view without section_title makes construction fail,
         * since the non-null property rejects a null lookup.
         */
        private val sectionTitle: AppCompatTextView = itemView.findViewById(R.id.section_title)

        override fun bind(section: Section, onItemClickListener: View.OnClickListener) {
            itemView.tag = this
            sectionTitle.text = section.title
            // Set anew on each bind, so a recycled row opens the section it shows now, not its
            // earlier one.
            itemView.setOnClickListener {
                val sectionIntent = Intent(it.context, SectionActivity::class.java)
                sectionIntent.apply {
                    putExtra("section_name", section.title)
                    // Layout and path are joined with nothing between them, e.g. layout "a/" and
                    // path "b" give "a/b".
                    putExtra("layout_path", section.layout + section.path)
                    putExtra("section_screen_name", section.screenName)
                    putExtra("section_ga_section", section.gaSection)
                    putExtra("section_ga_subsection", section.gaSubSection)
                }
                it.context.startActivity(sectionIntent)
            }
        }
    }

    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return SubSectionViewHolder(view)
    }
}
