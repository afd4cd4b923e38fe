package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewDateComponentBinding

/**
 * An article's published and updated dates, each with its title (view_date_component).
 */
class DateComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewDateComponentBinding
        private set

    init {
        binding = ViewDateComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
