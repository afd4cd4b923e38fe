/*
 * Checks GenericAdapter with a three-title list. The layout id from getLayoutId doubles as the
 * view type, and onCreateViewHolder inflates that layout and passes it to getViewHolder.
 * onBindViewHolder hands the item and the earlier set click listener to the holder's bind.
 * updateItems then replaces the whole list, and the view types follow the new items.
 */
package net.renvivex.android.bo.activity.ui.base

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericAdapterTest {

    /**
     * Keeps the listener that bind received, so the test can compare it with the one given to the
     * adapter.
     */
    private class TitleHolder(view: View) : RecyclerView.ViewHolder(view), GenericAdapter.Binder<String> {
        var listener: View.OnClickListener? = null

        override fun bind(data: String, onItemClickListener: View.OnClickListener) {
            itemView.findViewById<TextView>(R.id.section_title).text = data
            listener = onItemClickListener
        }
    }

    /** Editions ("*" first) take the edition row, every other title the sub-section row. */
    private val adapter = object : GenericAdapter<String>(listOf("News", "*Arabic", "Sport")) {
        // Example: "*Arabic" at position 1 gives item_edition, while "News" at 0 and "Sport" at 2
        // give item_sub_section.
        override fun getLayoutId(position: Int, obj: String): Int =
            if (obj.startsWith("*")) R.layout.item_edition else R.layout.item_sub_section

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = TitleHolder(view)
    }

    @Test
    fun theLayoutIdIsTheViewTypeAndTheHolderIsInflatedFromIt() {
        // A real activity context is needed to inflate the item layouts into the FrameLayout
        // parent.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val click = View.OnClickListener { }
        adapter.setItemClickListener(click)

        assertEquals(3, adapter.itemCount)
        assertEquals(R.layout.item_sub_section, adapter.getItemViewType(0))
        assertEquals(R.layout.item_edition, adapter.getItemViewType(1))

        val editionRow = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as TitleHolder
        adapter.onBindViewHolder(editionRow, 1)
        // item_edition is a row with a check mark; item_sub_section is the title alone.
        assertEquals(R.id.check_mark, editionRow.itemView.findViewById<View>(R.id.check_mark).id)
        assertEquals("*Arabic", editionRow.itemView.findViewById<TextView>(R.id.section_title).text.toString())
        assertSame(click, editionRow.listener)

        val sectionRow = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2))
        // The sub-section layout's root is the title view itself, so the row's own id is
        // section_title.
        assertEquals(R.id.section_title, sectionRow.itemView.id)

        // After the update the list holds one item starting with "*", so position 0 now maps to
        // the edition layout.
        adapter.updateItems(listOf("*Farsi"))
        assertEquals(1, adapter.itemCount)
        assertEquals(R.layout.item_edition, adapter.getItemViewType(0))
    }
}
