/*
 * RecyclerView adapter base in which the layout id a subclass returns per item also serves as the
 * view type. onCreateViewHolder inflates that layout and asks the subclass for a holder. Every
 * holder must implement Binder, which receives the item and the shared click listener.
 */
package net.renvivex.android.bo.activity.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class GenericAdapter<T>(
    var listItems: List<T> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The no-op default means bind always receives a non-null listener.
   */
  var onItemClickListener: View.OnClickListener = View.OnClickListener { }
  fun setItemClickListener(clickListener: View.OnClickListener) {
    onItemClickListener = clickListener
  }

  protected abstract fun getLayoutId(position: Int, obj: T): Int

  abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // viewType is the layout resource id from getItemViewType; the RecyclerView attaches the view
    // itself.
    val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    return getViewHolder(view, viewType)
  }

  /**
   * A holder that does not implement Binder throws ClassCastException here.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as Binder<T>).bind(listItems[position], onItemClickListener)
  }

  override fun getItemCount(): Int = listItems.size

  override fun getItemViewType(position: Int): Int = getLayoutId(position, listItems[position])

  /**
   * Data model binder for View function and set listener
   */
  interface Binder<T> {
    fun bind(data: T, onItemClickListener: View.OnClickListener)
  }

  /**
   * Item Click listener
   */
  interface ClickCallback {
    fun onItemClick(position: Int)
  }

  /**
   * Only the reference is swapped; callers must notify the adapter themselves.
   */
  fun updateItems(items: List<T>) {
    this.listItems = items
  }
}
