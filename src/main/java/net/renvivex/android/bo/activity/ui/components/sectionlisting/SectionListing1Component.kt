package net.renvivex.android.bo.activity.ui.components.sectionlisting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewSectionListing1ComponentBinding

/**
 * Section listing of large items above small items (view_section_listing1_component).
 */
class SectionListing1Component @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewSectionListing1ComponentBinding
        private set

    init {
        binding = ViewSectionListing1ComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
