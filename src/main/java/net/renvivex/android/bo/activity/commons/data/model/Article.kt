package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One article row. The nested parts sent with the article (main section, images, video, audio,
 * locations, sources, body and tags) are not columns; ArticleDao.insert stores them in their own
 * tables. sectionType and banner are set only on ad cells of a result list.
 */
@Entity(tableName = "article")
data class Article(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val uuid: String,
    var sectionComponentId: String?,
    var path: String?,
    val type: String,
    val layout: String?,
    val gaSection: String,
    val gaSubSection: String,
    val sections: List<String>,
    val screenName: String,
    val sectionClr: String?,
    val title: String,
    val subtitle: String?,
    val kicker: String,
    val canonicalUrl: String,
    val shortUrl: String,
    val caption: String,
    val youtubeId: String?,
    val isTrending: Boolean,
    val isFactCheck: Boolean,
    val isBreaking: Boolean,
    val isLive: Boolean,
    @ColumnInfo(name = "isEditorsChoice")
    var editorsChoice: Boolean,
    var isSaved: Boolean,
    val updatedDate: String,
    val publishedDate: String,
    val publishedDateLong: String?,
    val updatedDateLong: String?,
    val overViewTitle: String?,
    val overViewDesc: String?,
    val adUnit: String?,
    var showInNavigation: Boolean,
    var hasBody: Boolean,
) {
    @Ignore var mainSection: MainSection? = null
    @Ignore var images: List<Image>? = null
    @Ignore var video: Video? = null
    @Ignore var audio: Audio? = null
    @Ignore var audioSpeech: Audio? = null
    @Ignore var locations: List<Location>? = null
    @Ignore var sources: List<Source>? = null
    @Ignore var body: List<ArticleComponent>? = null
    @Ignore var tags: List<String>? = null
    @Ignore var sectionType: String? = null
    @Ignore var banner: String? = null
}
