/*
 * Room table row for one stream. Passing 0 as id lets Room assign the key on insert. Only image1x1
 * and urlHD are nullable; every other column must be present.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Stream(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val title: String,
    val channel: String,
    val image: String,
    val image1x1: String?,
    val url: String,
    val urlHD: String?,
    val code: String,
    val screenName: String,
    val eventCategory: String,
    val gaSection: String,
    val gaSubSection: String,
    val imageDark: String,
    val imageLight: String
)
