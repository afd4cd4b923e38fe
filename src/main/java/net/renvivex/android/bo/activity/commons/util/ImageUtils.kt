/*
 * Returns a new width by height ARGB bitmap that shows the source inside a rounded rectangle, with
 * transparent corners.
 */
package net.renvivex.android.bo.activity.commons.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

object ImageUtils {
    @JvmStatic
    fun getRoundedCornerBitmap(bitmap: Bitmap, width: Int, height: Int, radius: Float): Bitmap {
        // The source is not scaled: it is drawn from the top-left at its own size, and CLAMP
        // repeats its edge pixels where the target is larger.
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint().apply {
            isAntiAlias = true
            setShader(shader)
        }

        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawRoundRect(rectF, radius, radius, paint)
        return output
    }
}
