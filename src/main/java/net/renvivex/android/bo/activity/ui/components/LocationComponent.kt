/*
 * Inflates a view-binding layout as children of this vertical LinearLayout and exposes that
 * binding so callers reach its inner views directly; there are no setters of its own.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewLocationComponentBinding

class LocationComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init before any caller can read it; the private setter stops outside code
     * from replacing it.
     */
    lateinit var binding: ViewLocationComponentBinding
        private set

    init {
        binding = ViewLocationComponentBinding.inflate(
            LayoutInflater.from(context), this, true)
        orientation = LinearLayout.VERTICAL

        if (attrs != null) {
            val arr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.LocationComponent, 0, 0)

            invalidate()
            // After recycle the TypedArray goes back to the system and must not be read.
            arr.recycle()
        }
    }
}
