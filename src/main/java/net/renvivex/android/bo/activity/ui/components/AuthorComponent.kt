package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewAuthorComponentBinding

/**
 * The list of an article's authors (view_author_component).
 */
class AuthorComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewAuthorComponentBinding
        private set

    init {
        binding = ViewAuthorComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
