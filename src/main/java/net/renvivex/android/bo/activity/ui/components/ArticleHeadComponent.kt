/*
 * A vertical LinearLayout that inflates the article head layout and makes its binding public to
 * read, while only this class can replace it. Callers fill the child views through that binding.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewArticleHeadComponentBinding

class ArticleHeadComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    lateinit var binding : ViewArticleHeadComponentBinding
        private set

    init {
        binding = ViewArticleHeadComponentBinding.inflate(LayoutInflater.from(context), this, true)

        // This overrides any orientation set in XML, which the superclass constructor has already
        // applied.
        orientation = VERTICAL

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ArticleHeadComponent, 0, 0)
            try {
                // No attributes are read here; the array is obtained and recycled, and the view is
                // invalidated.
                invalidate()
            } finally {
                array.recycle()
            }
        }
    }

}
