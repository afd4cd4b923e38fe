package net.renvivex.android.bo.activity.commons.animation

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width.toFloat()
        val pageHeight = view.height.toFloat()

        when {
            position < -1 -> // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            // Alpha follows scale linearly: 0.85 gives 0.5, 1.0 gives 1.
            position <= 1 -> {
                // scale factor
                val scaleFactor = max(MIN_SCALE, 1 - abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // Moves the shrunken page back toward the centre so neighbours stay close.
                if (position < 0) view.translationX = horzMargin - vertMargin / 2 else view.translationX = -horzMargin + vertMargin / 2

                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            }
            else -> view.alpha = 0f // (1,+Infinity) This page is way off-screen to the right.
        }
    }
}
