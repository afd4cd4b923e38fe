/*
 * Wraps a single kicker TextView in a vertical LinearLayout, sets its text size from XML, and then
 * exposes the view and the binding for callers to fill.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewKickerComponentBinding

class KickerComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewKickerComponentBinding

    init {

        binding = ViewKickerComponentBinding.inflate(LayoutInflater.from(context), this, true)

        orientation = LinearLayout.VERTICAL


        if (attrs != null) {

            val a = context.obtainStyledAttributes(attrs, R.styleable.KickerComponent, 0, 0)
            // Attribute index 3: kicker text size
            val size = a.getFloat(3, 25f)
            // The textSize setter reads the value as sp, so an unset attribute gives 25sp and a
            // value of 18 gives 18sp.
            binding.articleKicker.textSize = size

            invalidate()
            // Recycled after the only read, since the TypedArray cannot be used once returned.
            a.recycle()
        }
    }


    val kicker: AppCompatTextView
        get() = binding.articleKicker

    fun getBinding(): ViewKickerComponentBinding {
        return binding
    }

}
