/*
 * A LinearLayout holding one body text view. At inflation the view gets a font asset, plus text
 * and a size read from XML attributes. setText and setTextSize change these later, and each then
 * asks for a redraw and a new layout.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewArticlebodyComponentBinding
import net.renvivex.android.bo.activity.utils.typeFont

/**
 * attrs is non-null here, so the view must be built from XML or given an AttributeSet.
 */
class ArticleBodyComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var binding : ViewArticlebodyComponentBinding

    init {
        binding = ViewArticlebodyComponentBinding.inflate(LayoutInflater.from(context), this, true)

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ArticleBodyComponent, 0, 0)
        try {
            binding.txtBody.typeFont("font/renvivexBoutros2020-Light.ttf")
            val title = array.getText(R.styleable.ArticleBodyComponent_text)
            binding.txtBody.text = title
            // The value is read as a float and applied in pixels. If it is missing, the code falls
            // back to the article_body dimension, which getDimension already returns in pixels.
            // For example, a 16sp dimen at a 3.0 scale gives 48px.
            val textSize = array.getFloat(R.styleable.ArticleBodyComponent_textSize, array.resources.getDimension(R.dimen.article_body))
            binding.txtBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        } finally {
            array.recycle()
        }

    }

    fun setText(text: String) {
        binding.txtBody.text = text
        invalidate()
        requestLayout()
    }

    fun getText(): CharSequence {
        return binding.txtBody.text
    }

    /**
     * valueType is a TypedValue unit such as COMPLEX_UNIT_SP, as TextView.setTextSize expects.
     */
    fun setTextSize(valueType: Int, textSize: Float) {
        binding.txtBody.setTextSize(valueType, textSize)
        invalidate()
        requestLayout()
    }

}
