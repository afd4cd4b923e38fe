/*
 * Holds a list of six placeholder transcripts and a GenericAdapter over it, so both outlive the
 * fragment's view.
 */
package net.renvivex.android.bo.activity.ui.video

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Transcript
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

class TranscriptViewModel : ViewModel() {

    private val transcripts = mutableListOf<Transcript>()

    init {
        for (i in 0..5) {
            // Sample values
            transcripts.add(Transcript("", ""))
        }
    }

    /**
     * Declared after the init block, so the list is already filled when the adapter is built.
     */
    val adapter = object : GenericAdapter<Any>(transcripts) {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return TranscriptViewHolderFactory.create(view, viewType)
        }

        // Every row uses one layout, whatever its position or item.
        override fun getLayoutId(position: Int, obj: Any): Int {
            return R.layout.item_transcript
        }
    }
}
