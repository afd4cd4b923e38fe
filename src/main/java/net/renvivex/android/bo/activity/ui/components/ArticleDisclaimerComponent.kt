/*
 * A LinearLayout that shows a disclaimer line with its localized label drawn in bold.
 * setDisclaimer builds the whole string and styles it, and getDisclaimer returns the styled text
 * as shown.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewDisclaimerComponentBinding

class ArticleDisclaimerComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    private lateinit var binding : ViewDisclaimerComponentBinding

    init {
        binding = ViewDisclaimerComponentBinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            // No attributes are read here; the array is only obtained and recycled.
            val array = context.obtainStyledAttributes(attrs, R.styleable.ArticleDisclaimerComponent, 0, 0)
            try {
            } finally {
                array.recycle()
            }
        }
    }

    fun setDisclaimer(disclaimerText: String) {
        // For example, with the label "Disclaimer" and the text "X", the string is "Disclaimer:
        // X".
        val disclaimer = resources.getString(R.string.disclaimer) + ": " + disclaimerText
        val spannableString = SpannableString(disclaimer)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The bold span runs from 0 up to the first colon, covering only the label. If the
        // localized label has a colon of its own, only the part before it is bold. The joining
        // colon means indexOf never returns -1.
        spannableString.setSpan(boldSpan, 0, spannableString.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.disclaimerText.text = spannableString
        invalidate()
        requestLayout()
    }

    fun getDisclaimer(): CharSequence {
        return binding.disclaimerText.text
    }

}
