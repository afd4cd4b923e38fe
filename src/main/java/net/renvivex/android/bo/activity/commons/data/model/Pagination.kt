/*
 * Holds a page count and the number of items per page.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

@Entity(tableName = "pagination")
data class Pagination(val pages: Int, val itemsPerPage: Int)
