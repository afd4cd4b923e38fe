/*
 * A horizontal-capable LinearLayout that inflates a single body text view and shows its whole text
 * as one bulleted item. Every setText call replaces the text and then re-applies the bullet span.
 * Text set directly through the exposed textView bypasses that step and stays unbulleted.
 */
package net.renvivex.android.bo.activity.ui.components.listcomponents

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewArticlebodyComponentBinding

class BulletListComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    private var binding: ViewArticlebodyComponentBinding

    init {
        binding = ViewArticlebodyComponentBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs,R.styleable.BulletListComponent, 0, 0)
            invalidate()
            a.recycle()
        }

        setBulletSpan()
    }
    /**
     * Copies the current body text into a SpannableString and spans its full length with a black
     * BulletSpan (gap 40 px, radius 7 px). The bullet is drawn only where the span starts, while
     * every line is indented. For empty text the span covers 0..0.
     */
    private fun setBulletSpan(){
        val spannablecontent: CharSequence = binding.txtBody.text
        val bulletspan = SpannableString(spannablecontent)
        bulletspan.setSpan(BulletSpan( 40, Color.BLACK, 7), 0, binding.txtBody.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.txtBody.setText(bulletspan)
        binding.txtBody.invalidate()
    }
    /**
     * The span step must run after the new text is set, because setBulletSpan reads its content
     * back from txtBody.
     */
    fun setText(text: String) {
        binding.txtBody.setText(text)
        setBulletSpan()
        invalidate()
        requestLayout()
    }
    val text: CharSequence
        get() = binding.txtBody.text
    val textView : AppCompatTextView get() =  binding.txtBody

    fun setTextColor(color: Int) {
        binding.txtBody.setTextColor(color)
        invalidate()
        requestLayout()
    }
}
