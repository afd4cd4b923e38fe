package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewArticletitleComponentBinding

/**
 * An article's title line (view_articletitle_component).
 */
class ArticleTitleComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewArticletitleComponentBinding
        private set

    init {
        binding = ViewArticletitleComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
