/*
 * Room result that joins one embedded Section to its child Sections.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class SectionAndSubSections(
    @Embedded val section: Section,
    @Relation(parentColumn = "path", entityColumn = "parentSectionId")
    val subSections: List<Section>
)
