package net.renvivex.android.bo.activity.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A circle outline drawn as an arc from the top, clockwise, over [angle] degrees (360 draws the
 * whole circle). CircleOutlineFillAnimation moves the angle.
 */
class CircleOutline @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val strokeWidth = 8f * resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleOutline.strokeWidth
    }

    private val rect = RectF()

    var angle: Float = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(rect, START_ANGLE, angle, false, paint)
    }

    private companion object {
        const val START_ANGLE = -90f
    }
}
