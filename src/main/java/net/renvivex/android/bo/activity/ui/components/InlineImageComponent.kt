/*
 * Displays an inline image with count, play button, caption and divider, and reads its XML
 * attributes from the ImageComponent styleable. Construction inflates the binding into a vertical
 * LinearLayout. Only when attributes are supplied does it apply the caption font and the
 * placeholder background from index 0; no aspect ratio is set here. Callers then fill text through
 * setters that redraw and relayout, or use the exposed views directly.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewInlineImageComponentBinding
import net.renvivex.android.bo.activity.utils.typeFont

class InlineImageComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewInlineImageComponentBinding

    init {

        binding = ViewInlineImageComponentBinding.inflate(LayoutInflater.from(context), this, true)

        orientation = LinearLayout.VERTICAL

        if (attrs != null) {

            val a = context.obtainStyledAttributes(attrs, R.styleable.ImageComponent, 0, 0)

            // Applied inside the attribute branch, so a component built from code without
            // attributes keeps the layout's default caption font.
            binding.imageCaption.typeFont("font/renvivexBoutros2020-Regular.ttf")

            // Attribute index 0: placeholder drawable
            val imageResource = a.getResourceId(0, R.drawable.placeholder_16x9_dark);
            // When index 0 is unset, getResourceId falls back to the dark placeholder.
            binding.articleImage.background = resources.getDrawable(imageResource, null)

            invalidate()
            a.recycle()
        }
    }

    val image: AppCompatImageView
        get() = binding.articleImage

    fun setImageCount(count: String) {
        binding.articleImageCount.text = count
        invalidate()
        requestLayout()
    }

    val imageCount: CharSequence
        get() = binding.articleImageCount.text

    val imageCountView: AppCompatTextView
        get() = binding.articleImageCount

    val playButton: AppCompatImageView
        get() = binding.videoPlayButton

    fun setCaption(caption: String) {
        binding.imageCaption.text = caption
        invalidate()
        requestLayout()
    }

    /**
     * caption and imageCaption both return the same TextView.
     */
    val caption: AppCompatTextView
        get() = binding.imageCaption

    val imageCaption: AppCompatTextView
        get() = binding.imageCaption

    val imageDivider: View
        get() = binding.imageDivider

}
