package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

// This data class is for db relation between sections, components and articles
data class SectionWithComponentsAndArticles(
    @Embedded val section: Section,
    @Relation(
        entity = SectionComponent::class,
        entityColumn = "sectionId",
        parentColumn = "path",
    )
    val components: List<SectionComponentAndArticles>
)
