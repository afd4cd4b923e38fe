/*
 * A vertical LinearLayout that shows an article title and section. Each setter writes the text and
 * then asks for a redraw and a new layout. The getters return the text views themselves, so
 * callers can restyle them directly.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewArticleCardComponentBinding

class ArticleCardComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    private lateinit var binding : ViewArticleCardComponentBinding

    init {
        binding = ViewArticleCardComponentBinding.inflate(LayoutInflater.from(context), this, true)

        // This overrides any orientation set in XML, because the superclass constructor has
        // already applied it.
        orientation = VERTICAL

        if (attrs != null) {
            // No attributes are read here; the array is only obtained and recycled.
            val array = context.obtainStyledAttributes(attrs, R.styleable.ArticleCardComponent, 0, 0)
            try {
            } finally {
                array.recycle()
            }
        }
    }

    fun setTitle(title: String) {
        binding.articleTitle.text = title
        invalidate()
        requestLayout()
    }

    /**
     * This returns the view itself, while the matching setter takes a String.
     */
    fun getTitle(): AppCompatTextView {
        return binding.articleTitle
    }

    fun setSection(section: String) {
        binding.articleSection.text = section
        invalidate()
        requestLayout()
    }

    fun getSection(): AppCompatTextView {
        return binding.articleSection
    }

}
