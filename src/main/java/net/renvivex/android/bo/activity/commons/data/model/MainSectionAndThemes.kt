package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room matches path and section through MainSectionThemeCrossRef; a section without rows gets an
 * empty list.
 */
data class MainSectionAndThemes(
        @Embedded
        val section: MainSection,
        @Relation(parentColumn = "path",
                entityColumn = "mainSectionId")
        val themes: List<Theme>)
