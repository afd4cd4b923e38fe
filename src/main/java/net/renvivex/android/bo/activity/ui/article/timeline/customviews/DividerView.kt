/*
 * Draws one dashed line through the middle of the view, either across its width or down its
 * height. The init block reads colour, dash lengths, stroke thickness and orientation from styled
 * attributes once. It builds a single Paint from them, and onDraw reuses that Paint on every draw.
 */
package net.renvivex.android.bo.activity.ui.article.timeline.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import net.renvivex.android.bo.activity.R

class DividerView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
  private val ORIENTATION_VERTICAL = 1
  private var ORIENTATION_HORIZONTAL = 0
  private val paint: Paint
  private var orientation = 0

  override fun onDraw(canvas: Canvas) {
    // Only the value 0 draws horizontally; 1 or any other integer from the attribute draws
    // vertically.
    if (orientation == ORIENTATION_HORIZONTAL) {
      // For a view 48 px tall, the line runs at y = 24 from x = 0 to the full width.
      val center = height * 0.5f
      canvas.drawLine(0f, center, width.toFloat(), center, paint)
    } else {
      val center = width * 0.5f
      canvas.drawLine(center, 0f, center, height.toFloat(), paint)
    }
  }

  init {

    //Obtain our style-able attributes
    var space = 0
    var stripWidth = 0
    var blankWidth = 0
    var dividerColor = 0
    // A null context throws here.
    val a = context!!.theme.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0)
    try {
      // Attribute indices within R.styleable.DividerView, pixel defaults
      space = a.getDimensionPixelSize(1, 3)
      stripWidth = a.getDimensionPixelSize(2, 5)
      blankWidth = a.getDimensionPixelSize(3, 7)
      dividerColor = a.getColor(0, 0)
      orientation = a.getInt(4, ORIENTATION_HORIZONTAL)
    } finally {
      // Recycling in finally returns the TypedArray even if a read throws.
      a.recycle()
    }

    // Draw Dash and blank space periodically
    paint = Paint()
    paint.isAntiAlias = true
    paint.color = dividerColor
    paint.style = Paint.Style.STROKE
    // Thickness comes from the attribute at index 3, separate from the dash lengths.
    paint.strokeWidth = blankWidth.toFloat()
    // With the defaults, this draws 5 px, leaves 3 px blank, and repeats every 8 px, starting at
    // phase 0.
    paint.pathEffect = DashPathEffect(
        floatArrayOf(stripWidth.toFloat(), space.toFloat()), 0f)
  }
}
