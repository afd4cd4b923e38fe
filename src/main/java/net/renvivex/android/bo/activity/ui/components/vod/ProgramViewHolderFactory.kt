/*
 * Builds program tiles that show a 3:4 banner and open ProgramDetailActivity on tap. The factory
 * returns a ProgramViewHolder for every view. On each bind the holder installs the adapter's
 * listener and then always replaces it with its own listener. That listener passes the program's
 * path, title and section values as Intent extras.
 */
package net.renvivex.android.bo.activity.ui.components.vod

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ProgramAndImage
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.program.ProgramDetailActivity
import net.renvivex.android.bo.activity.utils.loadImageUrl

object ProgramViewHolderFactory {

    /**
     * A single pool held by the object, so it lasts for the whole process.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ProgramViewHolder(view)
    }

    class ProgramViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GenericAdapter.Binder<ProgramAndImage> {

        /**
         * The only row view; the layout must contain program_banner.
         */
        val programBanner: AppCompatImageView

        init {
            programBanner = itemView.findViewById(R.id.program_banner)
        }

        override fun bind(programAndImage: ProgramAndImage, onItemClickListener: View.OnClickListener) {
            itemView.tag = this
            itemView.setOnClickListener(onItemClickListener)

            // If the image has no 3:4 dimension entry, imageUrl is null and the dark 3:4
            // placeholder is loaded instead.
            val imageUrl = programAndImage.image.dimensions
                    .firstOrNull { it.ratio == itemView.resources.getString(R.string.ratio_3x4) }?.url

            programBanner.loadImageUrl(itemView.context, imageUrl, R.drawable.placeholder_3x4_dark)

            // This listener always replaces the one set two lines above, so program rows never
            // call the adapter's listener.
            itemView.setOnClickListener { v ->
                val intent = Intent(v.context, ProgramDetailActivity::class.java)
                intent.run {
                    // The path and name use shared constants, so the detail screen can read them
                    // with the same keys.
                    putExtra(EXTRA_EPISODES_PATH, programAndImage.program.path)
                    putExtra(EXTRA_PROGRAM_NAME, programAndImage.program.title)
                    putExtra("section_screen_name", programAndImage.program.screenName)
                    putExtra("section_ga_section", programAndImage.program.gaSection)
                    putExtra("section_ga_subsection", programAndImage.program.gaSubSection)
                }

                v.context.startActivity(intent)
            }
        }
    }
}
