/*
 * Returns an EditorChoiceViewHolder for every view, ignoring viewType, so all carousel items share
 * one holder type.
 */
package net.renvivex.android.bo.activity.ui.components.editorchoice

import android.view.View

import androidx.recyclerview.widget.RecyclerView

object EditorChoiceItemsHolderFactory {
    fun create(view: View, viewType: Int): RecyclerView.ViewHolder {
        return EditorChoiceViewHolder(view)
    }
}
