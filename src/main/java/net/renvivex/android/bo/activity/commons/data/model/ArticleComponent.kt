package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One block of an article body; type takes the values in ArticleComponentType. Every field has a
 * default, so there is a no-arg constructor (Gson keeps the empty images and list when the JSON
 * has none). order is the block's position in the body.
 */
@Entity
data class ArticleComponent(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var articleId: Long = 0,
    var type: String = "",
    var articleType: String = "",
    var embedType: String = "",
    var layout: String = "",
    var style: String = "",
    var uuid: String = "",
    var title: String = "",
    var subTitle: String = "",
    var kickerTitle: String = "",
    var url: String = "",
    var shortUrl: String = "",
    var htmlText: String = "",
    var text: String = "",
    var description: String = "",
    var status: String = "",
    var source: String = "",
    var sourceRef: String = "",
    var adTypeMobileAndroid: String = "",
    var adTypeTabletAndroid: String = "",
    var order: Int = 0,
    var duration: Long = 0,
) {
    @Ignore var mainSection: MainSection? = null
    @Ignore var image: Image? = null
    @Ignore var images: MutableList<Image> = mutableListOf()
    @Ignore var list: List<TextListItem> = listOf()
}
