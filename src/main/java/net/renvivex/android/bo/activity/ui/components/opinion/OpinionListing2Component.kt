package net.renvivex.android.bo.activity.ui.components.opinion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewOpinionListing1ComponentBinding

/**
 * Second opinion listing. No view of its own exists; it shows the opinion listing view (view_opinion_listing1_component).
 */
class OpinionListing2Component @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewOpinionListing1ComponentBinding
        private set

    init {
        binding = ViewOpinionListing1ComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
