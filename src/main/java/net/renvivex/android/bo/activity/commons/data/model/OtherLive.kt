/*
 * Describes another live channel with light and dark images; code is the unique key.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

@Entity(primaryKeys = ["code"])
data class OtherLive(val code: String, val channel: String, val imageLight: String, val imageDark: String, val title: String, val url: String)
