package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * path is the primary key, so a second section with the same path conflicts; themes is not a
 * column (Room builds rows through the constructor without it).
 */
@Entity(tableName = "mainsections")
data class MainSection(
        @PrimaryKey
        val path: String,
        val title: String,
        val color: String?,
        val colorRGB: String?,
        val theme: String?,
        @Ignore
        val themes: Themes? = null,
        var articleComponentId: Long?) {


    /**
     * Leaves themes null, since that ignored field is never read back from the table.
     */
    constructor(path: String,
                title: String,
                color: String?,
                colorRGB: String?,
                theme: String?,
                articleComponentId: Long?) : this(path, title, color, colorRGB, theme, null, articleComponentId)
}
