package net.renvivex.android.alhadath.ui.navigation

import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.Section

/**
 * Type used to represent menus
 */
data class NavItem(
    val section: Section,
    val article: ArticleAndMultimedia? = null,
)
