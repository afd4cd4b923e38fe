/*
 * Maps a navigation path, as primary key, to an Article.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The foreign key requires each article column value to match an existing Article path.
 */
@Entity(tableName = "navarticle",
        foreignKeys = [ForeignKey(entity = Article::class, parentColumns = ["path"], childColumns = ["article"])]
)
data class NavArticle(
        @PrimaryKey val path: String,
        @ColumnInfo(name = "article") val article: Article
)
