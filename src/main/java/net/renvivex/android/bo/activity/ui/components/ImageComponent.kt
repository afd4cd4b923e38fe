/*
 * Wraps an inflated image layout in a vertical LinearLayout. The layout applies its XML attributes
 * once and then hands out its child views. The constructor inflates the binding. Only when
 * attributes are supplied does it set the image container's aspect ratio and placeholder
 * background, then recycle the attributes. Callers then fill the count and caption through setters
 * that redraw and relayout, or reach the image, play button and divider views directly.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewImageComponentBinding

class ImageComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewImageComponentBinding

    init {

        binding = ViewImageComponentBinding.inflate(LayoutInflater.from(context), this, true)

        orientation = LinearLayout.VERTICAL

        if (attrs != null) {

            val a = context.obtainStyledAttributes(attrs, R.styleable.ImageComponent, 0, 0)

            // Attribute index 2: image aspect ratio
            val ratio =
                resources.getText(a.getResourceId(2, R.string.regular_header_image_ratio))
            val lp: ConstraintLayout.LayoutParams =
                binding.articleImageLayout.layoutParams as ConstraintLayout.LayoutParams
            // The cast needs the resource to be plain text, because a styled string comes back as
            // a Spanned and throws; a ratio such as 16:9 lets ConstraintLayout derive the
            // container's height from its width.
            lp.dimensionRatio = ratio as String

            // Attribute index 0: placeholder drawable
            val imageResource = a.getResourceId(0, R.drawable.placeholder_16x9_dark);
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
        // A new count can change the text's width, so a relayout is requested as well as a redraw.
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

    val caption: AppCompatTextView
        get() = binding.imageCaption

    val imageCaption: AppCompatTextView
        get() = binding.imageCaption

    val imageDivider: View
        get() = binding.imageDivider

    fun getBinding(): ViewImageComponentBinding {
        return binding
    }

}
