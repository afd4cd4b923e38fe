// Small stand-in for androidx.compose.material3:material3-window-size-class.
// No version that fits Compose 1.7 is served, so only the members the app calls are given here.
// The width classes use the library's breakpoints: Compact below 600dp, Medium below 840dp,
// Expanded from 840dp. The opt-in marker is a warning here (the app calls the function from a
// few files without @OptIn).
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.platform.LocalConfiguration

@RequiresOptIn(
    "This material3-window-size-class API is experimental.",
    level = RequiresOptIn.Level.WARNING
)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3WindowSizeClassApi

/** The size class of a window; only its width class is used by the app. */
@Immutable
class WindowSizeClass internal constructor(val widthSizeClass: WindowWidthSizeClass) {
    override fun toString() = "WindowSizeClass($widthSizeClass)"
}

/** Width classes of a window. */
@Immutable
@JvmInline
value class WindowWidthSizeClass private constructor(private val value: Int) {
    override fun toString() = when (this) {
        Compact -> "Compact"
        Medium -> "Medium"
        else -> "Expanded"
    }

    companion object {
        /** Below 600dp: phones in portrait. */
        val Compact = WindowWidthSizeClass(0)

        /** 600dp to below 840dp: tablets in portrait, foldables. */
        val Medium = WindowWidthSizeClass(1)

        /** 840dp and wider: tablets in landscape, desktops. */
        val Expanded = WindowWidthSizeClass(2)

        internal fun fromWidthDp(widthDp: Int): WindowWidthSizeClass = when {
            widthDp < 600 -> Compact
            widthDp < 840 -> Medium
            else -> Expanded
        }
    }
}

/** The size class of [activity]'s window, from its current width in dp; recomposes on configuration changes. */
@ExperimentalMaterial3WindowSizeClassApi
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    val configuration = LocalConfiguration.current
    val widthDp = if (configuration.screenWidthDp > 0) configuration.screenWidthDp
    else (activity.resources.displayMetrics.run { widthPixels / density }).toInt()
    return WindowSizeClass(WindowWidthSizeClass.fromWidthDp(widthDp))
}
