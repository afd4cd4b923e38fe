/*
 * Holds one Section together with a list of SectionComponent values.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class SectionAndComponents(
    val section: Section,
    val components: List<SectionComponent>
)
