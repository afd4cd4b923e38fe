/*
 * Starts SectionsListingActivity for a section. The section component is passed as JSON, and the
 * section title and content type go in as intent extras.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

internal class OpenSectionsListingHandler(
    private val context: Context,
    private val sectionComponent: SectionComponentAndRelations,
    private val section: Section
): (SectionComponent) -> Unit {
    override fun invoke(it: SectionComponent) {
        val intent = Intent(context, SectionsListingActivity::class.java)
        // Gson turns the inner section component into a JSON string so it can travel as a String
        // extra.
        intent.putExtra("SECTION_COMPONENT_KEY", Gson().toJson(sectionComponent.sectionComponent))
        intent.putExtra("SECTION_COMPONENT_TITLE_KEY", section.title)
        // A null contentType falls back to "news", so this extra always holds a non-null value.
        intent.putExtra("CONTENT_TYPE_KEY", section.contentType ?: "news")
        context.startActivity(intent)
    }
}
