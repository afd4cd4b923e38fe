/*
 * Gathers Compose and Activity helpers for screen handling: tracking configuration changes,
 * switching orientation with matching system-bar visibility, keeping the screen on, scaling text
 * and heights, and choosing a player resize mode from the window width class. The Context
 * extensions and KeepDeviceAwake cast the context to Activity, so they must be given an Activity
 * context or the cast throws. setScreenOrientation drives hideSystemUi and showSystemUi, which
 * undo each other's window insets settings.
 */
package net.renvivex.android.alhadath.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import net.renvivex.android.alhadath.theme.greenColor
import net.renvivex.android.alhadath.theme.whiteColor

@Composable
fun isOrientationChanged(): MutableState<Boolean> {
    val configuration = LocalConfiguration.current
    // Saved across recreation and set true by the effect below, which also runs on first
    // composition; this function never sets it back to false, but callers can, since the state
    // itself is returned.
    val isOrientationChanged = rememberSaveable {
        mutableStateOf(false)
    }

    LaunchedEffect(configuration) {
        isOrientationChanged.value = true
    }
    return  isOrientationChanged
}

fun Context.setScreenOrientation(orientation: Int) {
    (this as Activity).run {
        requestedOrientation = orientation
        // Only this exact constant hides the bars; any other value, such as sensor or reverse
        // landscape, shows them.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            hideSystemUi()
        else
            showSystemUi()
    }

}

fun Context.hideSystemUi() {

    val window = (this as Activity).window?:return
    // This allows the app to draw behind the system bars (like notch/wifi/time)
    WindowCompat.setDecorFitsSystemWindows(window, false)

    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    // The bars stay hidden, but a swipe from the screen edge reveals them for a short time.
    windowInsetsController.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun Context.showSystemUi() {
    val window = (this as Activity).window?:return
    // Lets the window inset content by the system bars again, reversing hideSystemUi.
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, window.decorView)
        .show(WindowInsetsCompat.Type.systemBars())
}

/**
 * The thumb is white in both states; the track is green when checked and the theme's secondary
 * container, with no border, when unchecked.
 */
@Composable
fun SwitchDefaults.switchColors(): SwitchColors = colors(
    checkedThumbColor = whiteColor,
    checkedTrackColor = greenColor,
    uncheckedThumbColor = whiteColor,
    uncheckedTrackColor = MaterialTheme.colorScheme.secondaryContainer,
    uncheckedBorderColor = Color.Transparent,
    uncheckedIconColor = whiteColor,
)



@Composable
fun TextStyle.applySizeFactor(factor: Float): TextStyle = this.copy(
    fontSize = (this.fontSize.value * factor).sp,
    lineHeight = (this.lineHeight.value * factor).sp
)

@Composable
fun TextStyle.lineHeightFactor(factor: Float): TextUnit =
   (this.lineHeight.value * factor).sp



@Composable
fun getHeightDpByRatio(width: Int, height: Int): Dp {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Uses integer division, so the result truncates: 411 dp wide at 16:9 gives 411 * 9 / 16 = 231
    // dp. A width of 0 throws.
    val desiredHeight = (screenWidth * height) / width
    return desiredHeight.dp
}

@Composable
fun KeepDeviceAwake(isWakeLockEnabled: Boolean) {
    val context = LocalContext.current
    // Keyed on the flag, so toggling it disposes the previous effect, which clears the flag,
    // before applying the new value. Leaving composition also clears it.
    DisposableEffect(isWakeLockEnabled) {
        val window = (context as Activity).window

        if (isWakeLockEnabled) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

// Returns the player resize mode: 0 (fit) on expanded widths, 3 (fill) otherwise
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun getResizingMode(activity: Activity): Int {
    val widthSizeClass = calculateWindowSizeClass(activity).widthSizeClass
    return if (widthSizeClass == WindowWidthSizeClass.Expanded) {
        0
    } else {
        3
    }
}
