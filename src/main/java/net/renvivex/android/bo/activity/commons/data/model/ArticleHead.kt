/*
 * Room table of article header data keyed by id: uuid, analytics section names, title fields, URL,
 * dates and section list.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Dates are plain strings, and the List<String> column needs a registered Room type converter.
 */
@Entity
data class ArticleHead(
    @PrimaryKey val id:Long,
    val uuid: String,
    val type: String,
    val gaSection: String,
    val gaSubSection: String,
    val screenName: String,
    val title: String,
    val subtitle: String?,
    val kicker: String,
    val canonicalUrl: String,
    val updatedDate: String,
    val publishedDate: String,
    val sections: List<String>,
    val hasBody: Boolean
)
