/*
 * LinearLayout for ads inside articles; it inflates its own binding when constructed and exposes
 * the ad container and title view for callers to fill.
 */
package net.renvivex.android.bo.activity.ui.components.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewArticleAdComponentBinding

class ArticleAdComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewArticleAdComponentBinding
    /**
     * Points to articleAdLayout in this binding, so code written against any of the ad components
     * can read the same property name.
     */
    val adLayout: LinearLayout
        get() = binding.articleAdLayout

    val adTitle: AppCompatTextView
        get() = binding.adTitle

    init {
        // Attached to this view at construction, before the getters can dereference the lateinit
        // binding.
        binding = ViewArticleAdComponentBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArticleAdComponent, 0, 0)
            typedArray.recycle()
        }
    }
}
