/*
 * Builds the RecyclerView view holder that shows a Breaking item's text and how long ago it
 * happened, following GenericAdapter's Binder contract. The holder looks up its child views once,
 * when it is built. Each bind call then fills those views for one item and tags itemView with the
 * holder, so a shared click listener can tell which holder was tapped.
 */
package net.renvivex.android.bo.activity.ui.breaking

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Breaking
import net.renvivex.android.bo.activity.ui.base.GenericAdapter
import net.renvivex.android.bo.activity.utils.getTimePeriod

import org.joda.time.DateTime

object BreakingViewHolderFactory {

    /**
     * viewType is not read, so every view type gets the same BreakingViewHolder on the given view.
     */
    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {

        return BreakingViewHolder(view)

    }

    class BreakingViewHolder(view: View) : RecyclerView.ViewHolder(view), GenericAdapter.Binder<Breaking> {

        /**
         * These lookups run once per holder rather than on every bind, so the inflated layout must
         * contain the image, card_view, title and time ids.
         */
        private var image: AppCompatImageView = view.findViewById(R.id.image)

        private var cardView: CardView = view.findViewById(R.id.card_view)

        private var title: AppCompatTextView = view.findViewById(R.id.title)

        private var time: AppCompatTextView = view.findViewById(R.id.time)


        override fun bind(breaking: Breaking, onItemClickListener: View.OnClickListener) {

            // Setting the holder as the tag lets the one click listener shared by all rows get
            // back the holder that was tapped.
            itemView.tag = this

            itemView.setOnClickListener(onItemClickListener)

            // The card is hidden on every bind, so recycled holders never show it, and image is
            // looked up but never set here.
            cardView.visibility = View.GONE

            title.text = breaking.text

            // breaking.date goes into Joda's DateTime constructor, and getTimePeriod then formats
            // its epoch millis.
            val dateTime = DateTime(breaking.date)

            time.text = dateTime.millis.getTimePeriod()

        }

    }

}
