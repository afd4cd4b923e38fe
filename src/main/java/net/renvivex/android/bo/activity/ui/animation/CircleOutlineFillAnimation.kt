/*
 * Animates the outline's angle from its value at construction toward newAngle, requesting a new
 * layout on each frame.
 */
package net.renvivex.android.bo.activity.ui.animation

import android.view.animation.Animation
import android.view.animation.Transformation

import net.renvivex.android.bo.activity.ui.customviews.CircleOutline

/**
 * Circle outline animation which fills gradually
 */
class CircleOutlineFillAnimation(
    private val circleOutline: CircleOutline,
    private val newAngle: Int
) : Animation() {

    private var oldAngle = circleOutline.angle

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // Linear step between the two angles; from 90 to 270, interpolatedTime 0.5 gives 90 + 180
        // × 0.5 = 180.
        val angle = oldAngle + ((newAngle - oldAngle) * interpolatedTime)
        circleOutline.angle = angle
        circleOutline.requestLayout()
    }
}
