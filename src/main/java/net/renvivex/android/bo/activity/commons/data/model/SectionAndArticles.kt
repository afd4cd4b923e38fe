/*
 * Pairs a stored Section with its Article rows, which Room joins through SectionArticleCrossRef by
 * matching the section path to article id.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class SectionAndArticles(
    @Embedded val section: Section,
    @Relation(parentColumn = "path", entityColumn = "id", associateBy = Junction(SectionArticleCrossRef::class))
    val articles: List<Article>
)
