/*
 * Shows the navigation menu as a list of top-level sections, and each section can expand into a
 * nested list of its sub-sections. onBindViewHolder sets up two clicks. A title click starts a
 * breaking-news or section screen, chosen by the section's view type. An arrow click changes the
 * single expanded position and rebinds the rows it affects. Each nested list gets its own adapter,
 * but all of them draw from one shared view pool. The owner replaces the data through updateItems
 * and must then notify the adapter itself.
 */
package net.renvivex.android.bo.activity.ui.navigation

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.breaking.BreakingNewsActivity
import net.renvivex.android.bo.activity.ui.landingpage.sections.SectionActivity
import net.renvivex.android.bo.activity.utils.applyRotationMatrix
import net.renvivex.android.bo.activity.utils.typeFont

/**
 * Compared with section.viewType in onBindViewHolder; a section whose type matches neither
 * constant gets no title click.
 */
private const val VIEW_TYPE_SECTION = "section"

private const val VIEW_TYPE_BREAKING = "breaking"

class NavigationAdapter(var sectionsAndSubSections: List<SectionAndSubSections>) :
    RecyclerView.Adapter<NavigationAdapter.SectionsViewHolder>() {
    /**
     * Shared by every nested sub-section list, so sub-section item views can be reused across
     * different section rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * At most one row is expanded at a time; -1 means none is.
     */
    private var expandedPosition = -1
    /**
     * Last position bound as expanded, so the next arrow tap can rebind that row and collapse it.
     */
    private var prevExpandedPosition = -1

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    class SectionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionTitle: AppCompatTextView
        val sectionArrow: AppCompatImageView
        val subSections: RecyclerView

        init {
            sectionTitle = itemView.findViewById(R.id.section_title)
            sectionArrow = itemView.findViewById(R.id.section_arrow)
            subSections = itemView.findViewById(R.id.sub_sections_recyclerview)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionsViewHolder {
        // create a new view
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_section, parent, false)
        return SectionsViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: SectionsViewHolder, position: Int) {
        // Indexes the current list, so a list replaced through updateItems must be followed by a
        // notify call before binding happens again.
        val sections = sectionsAndSubSections[position]
        holder.sectionTitle.text = sections.section.title

        when (sections.section.viewType) {
            VIEW_TYPE_BREAKING -> {
                // The listener captures this binding's section, and each rebind replaces it.
                holder.sectionTitle.setOnClickListener {
                    val breakingIntent = Intent(it.context, BreakingNewsActivity::class.java)
                    breakingIntent.apply {
                        putExtra("section_name", sections.section.title)
                        // Layout and path are joined with no separator.
                        putExtra("layout_path", sections.section.layout + sections.section.path)
                        putExtra("section_screen_name", sections.section.screenName)
                        putExtra("section_ga_section", sections.section.gaSection)
                        putExtra("section_ga_subsection", sections.section.gaSubSection)
                    }
                    it.context.startActivity(breakingIntent)
                }
            }


            // Sends the same extras as the breaking case but opens SectionActivity.
            VIEW_TYPE_SECTION -> {
                holder.sectionTitle.setOnClickListener {
                    val sectionIntent = Intent(it.context, SectionActivity::class.java)
                    sectionIntent.apply {
                        putExtra("section_name", sections.section.title)
                        putExtra("layout_path", sections.section.layout + sections.section.path)
                        putExtra("section_screen_name", sections.section.screenName)
                        putExtra("section_ga_section", sections.section.gaSection)
                        putExtra("section_ga_subsection", sections.section.gaSubSection)
                    }
                    it.context.startActivity(sectionIntent)
                }
            }

            else -> holder.sectionTitle.setOnClickListener(null)

        }
        // Only rows with sub-sections get a working arrow and a nested list.
        if (sections.subSections.isNotEmpty()) {
            // Example: with expandedPosition 3, row 3 binds expanded (bold title, arrow turned 180
            // degrees) and every other row binds collapsed.
            val isExpanded = position == expandedPosition
            if (isExpanded) {
                holder.subSections.visibility = View.VISIBLE
                (holder.sectionTitle as TextView).typeFont(holder.itemView.resources.getString(R.string.font_bold))
                holder.sectionArrow.applyRotationMatrix(180f)
            } else {
                holder.subSections.visibility = View.GONE
                (holder.sectionTitle as TextView).typeFont(holder.itemView.resources.getString(R.string.font_light))
                holder.sectionArrow.applyRotationMatrix(0f)

            }
            holder.itemView.isActivated = isExpanded
            if (isExpanded) prevExpandedPosition = position
            holder.sectionArrow.visibility = View.VISIBLE
            // Example: row 2 is expanded and the arrow on row 5 is tapped, so expandedPosition
            // becomes 5; rows 2 and 5 rebind, row 2 collapsing and row 5 expanding. Tapping row 5
            // again sets it to -1 and rebinds row 5 collapsed.
            holder.sectionArrow.setOnClickListener { v: View? ->
                expandedPosition = if (isExpanded) -1 else position
                notifyItemChanged(prevExpandedPosition)
                notifyItemChanged(position)
            }
            // Each bind builds a new layout manager and adapter for the nested list.
            val viewManager = LinearLayoutManager(holder.subSections.context)
            holder.subSections.apply {
                layoutManager = viewManager
                adapter = object : GenericAdapter<Any>(sections.subSections) {

                    override fun getViewHolder(
                        view: View,
                        viewType: Int
                    ): RecyclerView.ViewHolder {
                        return SubSectionViewHolderFactory.create(view, viewType)
                    }

                    override fun getLayoutId(position: Int, obj: Any): Int {
                        // Every sub-section row uses the same layout, whatever the item.
                        return R.layout.item_sub_section
                    }
                }
                setRecycledViewPool(viewPool)
            }

        } else {
            holder.subSections.visibility = View.GONE
            (holder.sectionTitle as TextView).typeFont(holder.itemView.resources.getString(R.string.font_light))
            holder.itemView.isActivated = false
            // INVISIBLE keeps the arrow's space in the layout, which GONE would not.
            holder.sectionArrow.visibility = View.INVISIBLE
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = sectionsAndSubSections.size


    /**
     * Replaces only the reference: it neither notifies the adapter nor resets expandedPosition.
     */
    fun updateItems(sections: List<SectionAndSubSections>) {
        this.sectionsAndSubSections = sections
    }

}
