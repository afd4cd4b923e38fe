/*
 * Shows a video card with kicker, title and data text fields, applying fonts to them at
 * construction and offering one setter per field. There are no getters.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewVideoCardComponentBinding
import net.renvivex.android.bo.activity.utils.typeFont

class VideoCardComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Initialized before init runs, so the typeFont calls below already have the bound views.
     */
    private var binding: ViewVideoCardComponentBinding = ViewVideoCardComponentBinding.inflate(
        LayoutInflater.from(context), this, true)

    init {
        orientation = LinearLayout.VERTICAL

        if (attrs != null) {
            val arr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoCardComponent, 0, 0)
            // Kicker and title get the bold face and data the regular one, but only when attrs is
            // non-null, as when the view is inflated from XML.
            binding.videoKicker.typeFont("font/renvivexBoutros2020-Bold.ttf")
            binding.videoTitle.typeFont("font/renvivexBoutros2020-Bold.ttf")
            binding.videoData.typeFont("font/renvivexBoutros2020-Regular.ttf")
            arr.recycle()
        }
    }

    /**
     * Each setter follows invalidate with requestLayout, since longer text can change the card's
     * height.
     */
    fun setKicker(kicker: String){
        binding.videoKicker.text = kicker
        invalidate()
        requestLayout()
    }

    fun setTitle(title: String){
        binding.videoTitle.text = title
        invalidate()
        requestLayout()
    }

    fun setData(data: String){
        binding.videoData.text = data
        invalidate()
        requestLayout()
    }

}
