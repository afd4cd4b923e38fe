/*
 * Builds an EpisodeViewHolder for every view, whatever the view type.
 */
package net.renvivex.android.bo.activity.ui.components.vod

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object EpisodeViewHolderFactory {
    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return EpisodeViewHolder(view)
    }
}
