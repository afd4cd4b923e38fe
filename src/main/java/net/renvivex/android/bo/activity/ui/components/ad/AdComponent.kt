/*
 * LinearLayout that inflates its ad layout into itself when constructed and exposes the inner ad
 * container and title view, so callers can fill the ad and set its title without holding the
 * binding.
 */
package net.renvivex.android.bo.activity.ui.components.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewAdComponentBinding

class AdComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewAdComponentBinding
    val adLayout: LinearLayout
        get() = binding.adLayout

    val adTitle: AppCompatTextView
        get() = binding.adTitle

    init {
        // Inflating with attachToParent true makes the layout's views children of this component.
        // This must run here, because adLayout and adTitle read the lateinit binding.
        binding = ViewAdComponentBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdComponent, 0, 0)
            typedArray.recycle()
        }
    }
}
