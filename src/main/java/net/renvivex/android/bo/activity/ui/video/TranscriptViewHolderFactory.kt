/*
 * Builds the row holders for the transcript list. Each holder looks up its time and text views
 * once, and bind then fills them from a Transcript and wires the row's click listener.
 */
package net.renvivex.android.bo.activity.ui.video

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.Transcript
import net.renvivex.android.bo.activity.ui.base.GenericAdapter

object TranscriptViewHolderFactory {

    /**
     * viewType is ignored, so every row gets a TranscriptViewHolder.
     */
    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return TranscriptViewHolder(view)
    }

    class TranscriptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            GenericAdapter.Binder<Transcript> {

        val time: AppCompatTextView = itemView.findViewById(R.id.time)
        val transcriptText: AppCompatTextView = itemView.findViewById(R.id.transcript_text)

        override fun bind(transcript: Transcript, onItemClickListener: View.OnClickListener) {
            // Lets a shared click listener, which receives only the clicked view, reach this
            // holder through the view's tag.
            itemView.tag = this
            itemView.setOnClickListener(onItemClickListener)
            time.text = transcript.time
            transcriptText.text = transcript.text
        }
    }
}
