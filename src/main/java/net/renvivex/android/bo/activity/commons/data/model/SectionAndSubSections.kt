package net.renvivex.android.bo.activity.commons.data.model

/**
 * Equality and hashCode cover the section and subSections, so list order matters.
 */
data class SectionAndSubSections(
    val section: Section,
    val subSections: List<Section>
)
