package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.databinding.ViewArticleHeroComponentBinding

/**
 * Top of an article: image, kicker, title and subtitle, location and the breaking-news mark (view_article_hero_component).
 */
class ArticleHeroComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callers reach the inflated child views through it; only this class assigns it.
     */
    lateinit var binding: ViewArticleHeroComponentBinding
        private set

    init {
        binding = ViewArticleHeroComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
