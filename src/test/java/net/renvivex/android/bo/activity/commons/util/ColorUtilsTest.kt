/*
 * Tests colour helpers. The status bar must get a darker version of a given colour, and hex
 * parsing must accept #RRGGBB and #AARRGGBB but reject other forms.
 */
package net.renvivex.android.bo.activity.commons.util

import android.graphics.Color
import androidx.activity.ComponentActivity
import net.renvivex.android.bo.activity.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorUtilsTest {

    @Test
    fun statusBarTakesTheDarkerVariationOfTheColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Confirms the activity's resources load before its window is used.
        assertTrue(activity.getString(R.string.app_name).isNotBlank())

        val color = ColorUtils.parseHexColor("#336699")
        ColorUtils.setStatusBarColor(color, activity.window)

        val hsv = FloatArray(3)
        Color.colorToHSV(activity.window.statusBarColor, hsv)
        val original = FloatArray(3)
        Color.colorToHSV(color, original)
        // Only brightness is compared. In #336699 the largest channel is 0x99, so V is 0.6, and
        // the status bar must have V near 0.48, within 0.01.
        assertEquals(original[2] * 0.8f, hsv[2], 0.01f)
        assertEquals(Color.alpha(color), Color.alpha(activity.window.statusBarColor))
    }

    @Test
    fun parseHexColorForcesOpaqueOnlyForSixDigits() {
        assertEquals(0xFF336699.toInt(), ColorUtils.parseHexColor("#336699"))
        assertEquals(0x80336699.toInt(), ColorUtils.parseHexColor("#80336699"))
        // A string without a leading # is rejected, and so is a four-digit form.
        assertThrows(IllegalArgumentException::class.java) { ColorUtils.parseHexColor("336699") }
        assertThrows(IllegalArgumentException::class.java) { ColorUtils.parseHexColor("#3366") }
    }
}
