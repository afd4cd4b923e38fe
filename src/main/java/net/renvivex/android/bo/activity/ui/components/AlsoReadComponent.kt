/*
 * A LinearLayout that inflates its own layout and shows a title. The title comes from the XML
 * title attribute at inflation and can be changed later through setTitle.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewAlsoReadComponentBinding

class AlsoReadComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    private lateinit var binding : ViewAlsoReadComponentBinding

    init {
        // Passing true for attachToRoot adds the inflated views as children of this layout.
        binding = ViewAlsoReadComponentBinding.inflate(LayoutInflater.from(context), this, true)

        // When created in code with no attrs, the title stays whatever the inflated layout
        // defines.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AlsoReadComponent, 0, 0)
            try {
                val title = array.getText(R.styleable.AlsoReadComponent_title)
                binding.txtAlsoRead.text = title
            } finally {
                // Recycling in finally returns the TypedArray even if reading the text throws.
                array.recycle()
            }
        }
    }

    /**
     * Sets the title
     * @param title the title string
     */
    fun setTitle(title: String) {
        // The view is then invalidated and re-laid out, since the new title can change its size.
        binding.txtAlsoRead.text = title
        invalidate()
        requestLayout()
    }

    fun getTitle(): CharSequence {
        return binding.txtAlsoRead.text
    }

}
