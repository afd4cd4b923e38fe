/*
 * Shows a single image with an optional play icon and gradient cover, set up from XML attributes
 * and updated from code. Construction inflates the binding into a vertical LinearLayout. When
 * attributes exist, it sets the aspect ratio and the starting visibility of both overlays; without
 * attributes, the inflated layout's own defaults stay. Afterwards setShowVideoPlayIcon can flip
 * the play icon, and setImage loads a URL sized by the large listing dimensions.
 */
package net.renvivex.android.bo.activity.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewImageWithoutCaptionComponentBinding
import net.renvivex.android.bo.activity.utils.loadImageUrl

class ImageComponentWithoutCaption @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewImageWithoutCaptionComponentBinding

    init {

        binding =
            ViewImageWithoutCaptionComponentBinding.inflate(LayoutInflater.from(context), this, true)

        orientation = LinearLayout.VERTICAL

        if (attrs != null) {

            val a =
                context.obtainStyledAttributes(attrs, R.styleable.ImageComponentWithoutCaption, 0, 0)

            // Attribute index 1: image aspect ratio
            val ratio =
                resources.getText(a.getResourceId(1, R.string.regular_header_image_ratio))
            val lp: ConstraintLayout.LayoutParams =
                binding.articleImageLayout.layoutParams as ConstraintLayout.LayoutParams
            // As in the other image components, the ratio resource must be plain text or the cast
            // throws.
            lp.dimensionRatio = ratio as String

            // Attribute index 3: show the video play icon
            if (a.getBoolean(3, false)) {
                binding.videoPlayButton.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
                binding.videoPlayButton.visibility = View.GONE
            }

            // Attribute index 2: show the gradient cover
            if (a.getBoolean(2, false)){
                binding.gradiantCover.visibility = View.VISIBLE
            } else {
                binding.gradiantCover.visibility = View.GONE
            }

            invalidate()
            a.recycle()

        }
    }

    fun setShowVideoPlayIcon(isShown: Boolean) {
        if (isShown) {
            binding.videoPlayButton.visibility = View.VISIBLE
        } else {
            binding.videoPlayButton.visibility = View.GONE
        }
    }

    fun setImage(imageUrl: String?) {
        // The width and height dimens are turned into pixel sizes before the call, and the dark
        // placeholder drawable is passed along; a null URL is handed through without a check here.
        binding.articleImage.loadImageUrl(
            context,
            imageUrl,
            context.resources.getDimensionPixelSize(R.dimen.large_listing_image_width),
            context.resources.getDimensionPixelSize(R.dimen.large_listing_image_height),
            R.drawable.placeholder_16x9_dark
        )
        invalidate()
        requestLayout()
    }
}
