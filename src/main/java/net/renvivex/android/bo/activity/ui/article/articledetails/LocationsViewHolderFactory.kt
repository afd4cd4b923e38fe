/*
 * Binds Location rows that show the label and, when the name is tapped, open SearchActivity with a
 * location search. Each bind builds the Intent from the location being bound and the click
 * listener captures it, so a recycled holder launches the search for the location it currently
 * shows. The adapter's click listener passed to bind is not attached; only the name view reacts to
 * taps.
 */
package net.renvivex.android.bo.activity.ui.article.articledetails

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Location
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.ui.search.SearchActivity

object LocationsViewHolderFactory {
  private val viewPool = RecyclerView.RecycledViewPool()
  fun create(
    view: View, viewType: Int
  ): RecyclerView.ViewHolder {
    return LocationViewHolder(view)
  }

  class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    GenericAdapter.Binder<Location> {
    val locationName: AppCompatTextView

    init {
      locationName = itemView.findViewById(R.id.location_name)
    }

    override fun bind(
      location: Location, onItemClickListener: View.OnClickListener
    ) {
      locationName.text = location.label
      val intent = Intent(itemView.context, SearchActivity::class.java).apply {
        putExtra("search_type", "type_location")
        putExtra("search_keyword", location.name)
        putExtra("location_label", location.label)
      }
      locationName.setOnClickListener {
        it.context.startActivity(intent)
      }
    }
  }
}
