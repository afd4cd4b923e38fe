/*
 * Inflates the utility bar layout into this vertical LinearLayout and exposes the binding
 * read-only so callers can wire up its inner views.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewUtilityBarComponentBinding

class UtilityBarComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    lateinit var binding: ViewUtilityBarComponentBinding
        private set

    init {
        // Passing this with attach set to true adds the inflated views as children here, so the
        // orientation set below lays them out.
        binding = ViewUtilityBarComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = LinearLayout.VERTICAL

        if (attrs != null) {
            val arr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.UtilityBarComponent, 0, 0)

            arr.recycle()
        }
    }
}
