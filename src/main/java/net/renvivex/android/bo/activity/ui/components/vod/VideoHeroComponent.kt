/*
 * Inflates a vertical hero header and exposes its image component and name view so callers can
 * fill them. Name, title and description each go through a setter that writes one text view and
 * asks for a redraw and a new layout.
 */
package net.renvivex.android.bo.activity.ui.components.vod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ViewVideoHeroComponentBinding
import net.renvivex.android.bo.activity.ui.components.ImageComponent
import net.renvivex.android.bo.activity.utils.forceRTL

// Hero header with an image, name, title and description
class VideoHeroComponent : LinearLayout {
    private lateinit var binding: ViewVideoHeroComponentBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ViewVideoHeroComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.VideoHeroComponent, 0, 0
            )
            // Runs only when attrs is non-null, so a hero built from code with just a Context
            // keeps the title's default text direction.
            binding.videoHeroTitle.forceRTL()

            typedArray.recycle()
        }
    }

    /**
     * Exposed so callers load the image themselves.
     */
    val imageComponent: ImageComponent
        get() = binding.imageComponent

    val heroName: AppCompatTextView
        get() = binding.videoHeroName

    /**
     * Writes to the name view despite the parameter name. New text can change the view's size,
     * hence the redraw and relayout.
     */
    fun setName(title: String) {
        binding.videoHeroName.text = title
        invalidate()
        requestLayout()
    }

    fun setTitle(title: String) {
        binding.videoHeroTitle.text = title
        invalidate()
        requestLayout()
    }

    fun setDescription(description: String) {
        binding.videoHeroDescription.text = description
        invalidate()
        requestLayout()
    }
}
