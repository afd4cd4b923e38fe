/*
 * Colour helpers that darken a colour for the status bar and parse #RRGGBB or #AARRGGBB strings
 * into ARGB integers.
 */
package net.renvivex.android.bo.activity.commons.util

import android.graphics.Color
import android.view.Window
import android.view.WindowManager

object ColorUtils {
    const val TAG = "ColorUtils"

    /**
     * Scales the HSV value by 0.8 and keeps hue and saturation. For example, white (value 1.0)
     * becomes value 0.8, about gray 204. The result is always opaque, because HSVToColor without
     * an alpha argument uses 255.
     */
    @JvmStatic
    fun getColorVariation(rgbcolor: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(rgbcolor, hsv)
        hsv[2] *= 0.8f // value component
        return Color.HSVToColor(hsv)
    }

    @JvmStatic
    fun setStatusBarColor(color: Int, window: Window) {
        window.apply {
            // Both flag changes are needed for the statusBarColor assignment below to show.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = getColorVariation(color)
        }
    }

    @Suppress("unused")
    @JvmStatic
    fun parseHexColor(colorString: String): Int {
        if (colorString.isEmpty() || colorString[0] != '#') {
            throw IllegalArgumentException("Unknown color")
        }
        var color: Long = java.lang.Long.parseLong(colorString.substring(1), 16)
        // Six hex digits get alpha 0xFF ORed in, so "#FF0000" yields 0xFFFF0000. Eight digits keep
        // their own alpha. Other lengths throw, and non-hex text makes parseLong throw first.
        if (colorString.length == 7) {
            // Set the alpha value
            color = color or -0x1000000
        } else if (colorString.length != 9) {
            throw IllegalArgumentException("Unknown color: $colorString")
        }
        return color.toInt()
    }
}
