/*
 * Holds one Section together with a list of Theme values.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class SectionAndThemes(
    val section: Section,
    val themes: List<Theme>
)
