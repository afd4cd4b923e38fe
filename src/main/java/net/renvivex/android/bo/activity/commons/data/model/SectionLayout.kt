/*
 * Describes a section by path, optional layout and title, with components defaulting empty.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class SectionLayout(
    val path: String,
    val layout: String?,
    val title: String,
    val components: List<SectionComponent> = emptyList()
)
