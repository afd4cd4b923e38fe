/*
 * Links main section paths to article component ids; the composite key rejects duplicate pairs.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity

@Entity(primaryKeys = ["path", "id"], tableName = "crossref_mainsection_articlecomponent")
data class MainSectionArticleComponentCrossRef(
        val path: String,
        val id: Long
)
