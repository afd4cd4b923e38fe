/*
 * Wraps a quote layout with three text fields (quote, name and source) behind paired setters and
 * getters, each writing or reading the bound TextView. Orientation is left at the LinearLayout
 * default.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewQuoteComponentBinding

class QuoteComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated in the property initializer, which runs before init, so the binding exists before
     * attrs are handled and before any setter runs.
     */
    private var binding: ViewQuoteComponentBinding = ViewQuoteComponentBinding.inflate(
        LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            val arr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.QuoteComponent, 0, 0)

            arr.recycle()
        }
    }

    /**
     * Pairs invalidate with requestLayout because new text can change the measured size, not just
     * the drawn pixels.
     */
    fun setQuote(quote: String){
        binding.txtQuote.text = quote
        invalidate()
        requestLayout()
    }

    /**
     * Returns the TextView's current text, so it shows the last setter value or the layout's own
     * text.
     */
    fun getQuote(): CharSequence = binding.txtQuote.text

    fun setQuoteName(name: String){
        binding.txtName.text = name
        invalidate()
        requestLayout()
    }

    fun getQuoteName(): CharSequence = binding.txtName.text

    fun setQuoteSource(source: String){
        binding.txtSource.text = source
        invalidate()
        requestLayout()
    }

    fun getQuoteSource(): CharSequence = binding.txtSource.text
}
