package net.renvivex.android.bo.activity.ui.components.mostread

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewMostReadComponentBinding

/**
 * Most-read block: read/shared and time toggles over the list (view_most_read_component).
 */
class MostReadComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewMostReadComponentBinding
        private set

    init {
        binding = ViewMostReadComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
