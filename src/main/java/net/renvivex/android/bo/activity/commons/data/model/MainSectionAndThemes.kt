package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room matches path to the themes' mainSectionId; a section without themes gets an empty list.
 */
data class MainSectionAndThemes(
        @Embedded
        val section: MainSection,
        @Relation(parentColumn = "path",
                entityColumn = "mainSectionId")
        val themes: List<Theme>)
