package net.renvivex.android.bo.activity.commons.data.model

data class Section @JvmOverloads constructor(
  val path: String,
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
  val themes: Themes? = null,
  val sections: List<Section>? = listOf(),
  val components: List<SectionComponent>? = listOf()
)
