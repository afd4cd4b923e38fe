/*
 * Room row for one text-and-url entry. It is linked to its parent by articleComponentId and sorted
 * by order.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TextListItem(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var articleComponentId: Long,
    val text: String,
    val url: String,
    var order: Int
) : Comparable<TextListItem> {
    /**
     * Sorts ascending by order, not id: orders 2 and 5 give -3, so order 2 comes first.
     */
    override fun compareTo(other: TextListItem) = order - other.order
}
