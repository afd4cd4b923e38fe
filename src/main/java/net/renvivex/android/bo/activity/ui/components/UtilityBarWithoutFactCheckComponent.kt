/*
 * Builds this utility bar by passing a layout resource to the inflate helper and keeps no binding,
 * so callers must look up its views by id.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.utils.inflate

class UtilityBarWithoutFactCheckComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        // Inflation runs first, before orientation and attributes are handled.
        inflate(R.layout.view_utility_bar_without_factcheck_component)
        orientation = LinearLayout.VERTICAL

        if (attrs != null) {
            val arr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.UtilityBarWithoutFactCheckComponent,
                0, 0)
            arr.recycle()
        }
    }
}
