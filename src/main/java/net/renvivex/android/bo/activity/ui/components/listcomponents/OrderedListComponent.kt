/*
 * A LinearLayout pairing a number label with a body text view. XML attributes can supply both
 * texts and trigger a custom typeface. The body always carries a 20 px leading margin on every
 * line. setNumber formats the label as "N.", and setText re-applies the margin span after
 * replacing the body.
 */
package net.renvivex.android.bo.activity.ui.components.listcomponents

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewOrderedListComponentBinding
import net.renvivex.android.bo.activity.utils.typeFont

class OrderedListComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {
    private var binding: ViewOrderedListComponentBinding

    init {
        binding = ViewOrderedListComponentBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs,R.styleable.OrderedListComponent, 0, 0)
            // The typeface is applied only when inflated from XML with attributes. Instances built
            // in code keep the default font.
            binding.txtNumber.typeFont("font/renvivexBoutros2020-Light.ttf")
            binding.txtBody.typeFont("font/renvivexBoutros2020-Light.ttf")
            // Attribute index 1 holds the body text, index 0 the number
            val textbody = a.getString(1)
            val number = a.getString(0)
            binding.txtBody.text = textbody
            binding.txtNumber.text = number
            a.recycle()
        }

        // Runs after any XML text is assigned, so the margin span covers that text too.
        setOrderedSpan()
    }
    /**
     * Rebuilds a SpannableString from the body text and spans its full length with a 20 px
     * standard margin. For empty text the span covers 0..0.
     */
    private fun setOrderedSpan(){
        val spannablecontent: CharSequence = binding.txtBody.text
        val orderedspan = SpannableString(spannablecontent)

        orderedspan.setSpan(LeadingMarginSpan.Standard( 20), 0, binding.txtBody.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        binding.txtBody.setText(orderedspan)
        binding.txtBody.invalidate()
    }
    fun setNumber(num: Int) {
        // For example, setNumber(3) shows "3.".
        binding.txtNumber.text = "$num."
        invalidate()
        requestLayout()
    }
    fun setText(text: String) {
        // Plain assignment drops the previous span, so setOrderedSpan must follow it.
        binding.txtBody.text = text
        setOrderedSpan()
        invalidate()
        requestLayout()
    }



}
