package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewArticleVerticalCardComponentBinding

/**
 * Article card with the image above section, title and date (view_article_vertical_card_component).
 */
class ArticleVerticalCardComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewArticleVerticalCardComponentBinding
        private set

    init {
        binding = ViewArticleVerticalCardComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
