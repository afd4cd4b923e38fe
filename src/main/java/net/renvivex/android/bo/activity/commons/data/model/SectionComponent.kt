/*
 * Models one section component stored as a Room table row, with nullable ad, image and analytics
 * fields. The article, program, child-component and theme fields are not stored columns; the
 * relation classes load them from their own tables.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.Ignore

@Entity(primaryKeys = ["uuid", "sectionId"])
data class SectionComponent @JvmOverloads constructor(
    val uuid: String,
    var sectionId: String,
    var sectionComponentId: String?,
    val path: String,
    var title: String,
    val code: String,
    val orderType: String,
    var order: Int,
    val adTypeMobileAndroid: String?,
    val adTypeTabletAndroid: String?,
    val adUnit: String?,
    val imgUrl: String?,
    val imgUrlT: String?,
    @Ignore val articles: List<Article>? = null,
    @Ignore val programs: List<Program>? = null,
    @Ignore val subComponents: List<SectionComponent>? = null,
    @Ignore val themes: Themes? = null,
    val gaSection: String?,
    val gaSubSection: String?,
    val screenName: String?
)
