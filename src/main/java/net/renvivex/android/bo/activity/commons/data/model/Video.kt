package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * duration is in seconds. image is not a column; ArticleDao.insert stores it in the image table
 * with this video's id.
 */
@Entity
data class Video @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    var articleId: Long,
    val url: String,
    val stereoUrl: String?,
    val teaserUrl: String?,
    val title: String,
    val duration: Long,
    @Ignore
    val image: Image? = null,
)
