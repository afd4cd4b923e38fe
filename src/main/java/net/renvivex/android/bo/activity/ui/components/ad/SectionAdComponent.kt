/*
 * LinearLayout for ads inside sections; it inflates its own binding when constructed and exposes
 * the ad container and title view for callers to fill.
 */
package net.renvivex.android.bo.activity.ui.components.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewSectionAdComponentBinding

class SectionAdComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewSectionAdComponentBinding
    /**
     * Points to sectionAdLayout in this binding, so callers use the same property name they use on
     * the other ad components.
     */
    val adLayout: LinearLayout
        get() = binding.sectionAdLayout

    val adTitle: AppCompatTextView
        get() = binding.adTitle

    init {
        // Attached to this view at construction, before either getter can dereference the lateinit
        // binding.
        binding = ViewSectionAdComponentBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SectionAdComponent, 0, 0)
            typedArray.recycle()
        }
    }
}
