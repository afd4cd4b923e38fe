/*
 * Inflates the special-coverage layout, then binds the article-head layout against the same root
 * so the head's title and subtitle are found inside the coverage hierarchy. Fonts are then applied
 * to those two fields.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewArticleHeadComponentBinding
import net.renvivex.android.bo.activity.databinding.ViewSpecialCoverageComponentBinding
import net.renvivex.android.bo.activity.utils.typeFont

class SpecialCoverageComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var binding: ViewSpecialCoverageComponentBinding = ViewSpecialCoverageComponentBinding.inflate(
        LayoutInflater.from(context), this, true)

    init {
        // bind searches for the article-head views under binding.root, which the property
        // initializer has already filled.
        val viewArticleHeadComponentBinding = ViewArticleHeadComponentBinding.bind(binding.root)
        orientation = LinearLayout.VERTICAL

        if (attrs != null) {
            val arr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SpecialCoverageComponent, 0, 0)
            // Font paths reach typeFont only when attrs is non-null, so a view built in code
            // without attributes keeps its default type.
            viewArticleHeadComponentBinding.articleTitle.typeFont("font/renvivexBoutros2020-Regular.ttf")
            viewArticleHeadComponentBinding.articleSubTitle.typeFont("font/renvivexBoutros2020-Light.ttf")

            arr.recycle()
        }
    }

}
