package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewHighlightedPackageCardComponentBinding

/**
 * Card of a highlighted package: image, title, subtitle and the full-coverage link (view_highlighted_package_card_component).
 */
class HighlightedPackageCardComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewHighlightedPackageCardComponentBinding
        private set

    init {
        binding = ViewHighlightedPackageCardComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
