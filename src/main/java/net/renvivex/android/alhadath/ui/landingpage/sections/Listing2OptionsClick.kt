/*
 * Turns the two-argument onOptionsClick callback into a one-argument article handler by binding
 * the SectionComponent held in the given wrapper.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import kotlin.Unit

import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

internal fun listing2OptionsClick(
    onOptionsClick: (SectionComponent, ArticleAndMultimedia) -> Unit,
    sectionComponent: SectionComponentAndRelations
): ((ArticleAndMultimedia) -> Unit) = { onOptionsClick(sectionComponent.sectionComponent, it) }
