/*
 * Room entity for a content section, keyed by its path. The themes, child sections and components
 * fields are @Ignore, so Room does not store them, and @JvmOverloads adds Java constructors that
 * omit those trailing defaulted parameters.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class Section @JvmOverloads constructor(
  @PrimaryKey val path: String,
  val endpoint: String?,
  var parentSectionId: String?,
  val layout: String?,
  val category: String?,
  val screenName: String?,
  val viewType:String?,
  val contentType:String?,
  val title: String,
  val color: String?,
  val colorRGB: String?,
  val nightColorRGB: String?,
  val grouped: Boolean?,
  val showOnWatch: Boolean,
  var showInNavigation: Boolean,
  var showInSectionTabs: Boolean,
  val gaSection: String?,
  val gaSubSection: String?,
  val imgUrl: String?,
  val imgUrlT: String?,
  @Ignore val themes: Themes? = null,
  @Ignore val sections: List<Section>? = listOf(),
  @Ignore val components: List<SectionComponent>? = listOf()
)
