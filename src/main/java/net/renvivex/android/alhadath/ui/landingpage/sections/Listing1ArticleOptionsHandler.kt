/*
 * Fixes the section component ahead of time. An options callback that expects both the component
 * and an article can then be handed to code that only supplies the article.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

internal class Listing1ArticleOptionsHandler(
    private val onOptionsClick: (SectionComponent, ArticleAndMultimedia) -> Unit,
    private val sectionComponent: SectionComponentAndRelations
) : (ArticleAndMultimedia) -> Unit {
    override fun invoke(it: ArticleAndMultimedia) {
        onOptionsClick(sectionComponent.sectionComponent, it)
    }
}
