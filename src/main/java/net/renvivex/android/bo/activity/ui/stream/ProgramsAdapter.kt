/*
 * Shows a channel's program schedule as cards, one per Program, and highlights the live one. The
 * fragment creates it with the first non-empty schedule and later swaps lists through updateItems,
 * then calls notifyDataSetChanged itself.
 */
package net.renvivex.android.bo.activity.ui.stream

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Program
import net.renvivex.android.bo.activity.utils.getDoubleDigit
import org.joda.time.DateTime

class ProgramsAdapter(
    var programs: List<Program>,
    val context: Context
) : RecyclerView.Adapter<ProgramsAdapter.ProgramsViewHolder>() {

    class ProgramsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val programCard: CardView = itemView.findViewById(R.id.program_card)
        val name: AppCompatTextView = itemView.findViewById(R.id.program_name)
        val time: AppCompatTextView = itemView.findViewById(R.id.program_time)
        val liveCard: CardView = itemView.findViewById(R.id.live_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramsViewHolder {
        // create a new view
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_program, parent, false)

        return ProgramsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProgramsViewHolder, position: Int) {
        val program = programs[position]
        // Both branches set the color and the badge visibility, because recycled holders keep the
        // previous item's state.
        if (program.live) {
            holder.programCard.setCardBackgroundColor(context.resources.getColor(R.color.live_grey))
            holder.liveCard.visibility = View.VISIBLE
        } else {
            holder.programCard.setCardBackgroundColor(context.resources.getColor(R.color.carbon_black))
            holder.liveCard.visibility = View.GONE
        }

        holder.name.text = program.title

        // parse time
        val time = DateTime(program.startTime)
        // startTime is parsed by Joda DateTime in the default time zone. The hour is written
        // without padding: hour 9 gives "9:" followed by getDoubleDigit of the minute.
        holder.time.text = "${time.hourOfDay}:${time.minuteOfHour.getDoubleDigit()}"
    }

    /**
     * Only swaps the list. The caller must notify the adapter, since nothing here does.
     */
    fun updateItems(programs: List<Program>)
    {
        this.programs = programs
    }

    override fun getItemCount() = programs.size
}
