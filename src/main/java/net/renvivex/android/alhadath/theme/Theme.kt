/*
 * Builds the app's Material 3 theme and colors the activity's system bars to match. AlhadathTheme
 * picks the dark or light scheme from the darkTheme flag, which defaults to the system dark-mode
 * setting. It then colors the bars and wraps content in MaterialTheme with the shared Typography.
 * Both bar helpers write to the window only inside SideEffect, so the writes happen after a
 * composition is applied. They skip all of this in edit mode, where the view's context may not be
 * an Activity.
 */
package net.renvivex.android.alhadath.theme

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Dark palette; several roles share one color, e.g. primary, primaryContainer, background and
 * surface all use darkColor.
 */
private val DarkColorScheme: ColorScheme = darkColorScheme(
    primary = darkColor,
    onPrimary = whiteColor,
    primaryContainer = darkColor,
    onPrimaryContainer = whiteColor,
    inversePrimary = blackColor,
    secondary = divider_color,
    onSecondary = shadowColor,
    secondaryContainer = uncheckedTrackColor,
    onSecondaryContainer = dialogColor,
    tertiary = blackColor,
    onTertiary = lightDark,
    tertiaryContainer = lightDark,
    onTertiaryContainer = whiteColor,
    background = darkColor,
    onBackground = lightDark,
    surface = darkColor,
    onSurface = lightDark,
    surfaceVariant = grayColor,
    onSurfaceVariant = dialogColor,
    surfaceTint = blackColor,
    inverseSurface = blackColor,
    inverseOnSurface = whiteColor,
    outline = selectedColor,
    outlineVariant = dialogColor,
    scrim = lightDark
)

/**
 * Light palette, chosen when darkTheme is false.
 */
private val LightColorScheme:  ColorScheme = lightColorScheme(
    primary = primaryColor,
    onPrimary = blackColor,
    primaryContainer = read_color,
    onPrimaryContainer = primaryColor,
    inversePrimary = shimmerColor,
    secondary = shimmerColor,
    onSecondary = shadowColor,
    secondaryContainer = uncheckedTrackColorLight,
    onSecondaryContainer = whiteColor,
    tertiary = whiteColor,
    onTertiary = primaryColor,
    tertiaryContainer = whiteColor,
    onTertiaryContainer = primaryColor,
    background = backgroundColor,
    onBackground = whiteColor,
    surface = whiteColor,
    onSurface = shimmerColor,
    surfaceVariant = shimmerColor,
    onSurfaceVariant = backgroundColor,
    surfaceTint = backgroundColor,
    inverseSurface = primaryColor,
    inverseOnSurface = onBoardingColor,
    outline = primaryColor,
    outlineVariant = shimmerColor,
    scrim = backgroundColor
)

@Composable
fun AlhadathTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme)  DarkColorScheme else  LightColorScheme

    val view = LocalView.current
    if (!view.isInEditMode) {
        // Passing a null color makes the bars follow the theme: darkColor when dark, primaryColor
        // otherwise.
        changeStatusBarColor(color = null, darkTheme = darkTheme)
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}

@SuppressLint("ContextCastToActivity")
@Composable
fun changeStatusBarColor(color: Color? = null, darkTheme: Boolean = isSystemInDarkTheme()) {
    val view = LocalView.current
    val statusBarColor = if (darkTheme) darkColor else primaryColor
    if (!view.isInEditMode) {
        SideEffect {
            // The cast requires the view's context to be an Activity and throws ClassCastException
            // otherwise; the lint suppression above covers this cast.
            val window = (view.context as Activity).window
            // Example: color = null with darkTheme = false gives primaryColor for the status bar
            // and the navigation bar.
            window.statusBarColor = (color ?: statusBarColor).toArgb()
            window.navigationBarColor = (color ?: statusBarColor).toArgb()
        }
    }
}

@Composable
fun changeBarColor(color: Color = primaryColor, darkIcons: Boolean = true) {
    val view = LocalView.current
    if (!view.isInEditMode) {
        // The remembered controller persists across recompositions. Its setStatusBarColor also
        // takes darkIcons, which chooses the status bar icon shade for this color.
        val systemUiController = rememberSystemUiController()
        SideEffect {
            systemUiController.setStatusBarColor(
                color = color,
                darkIcons = darkIcons
            )

            // The same color is also written straight to the window, and to the navigation bar,
            // which the controller call does not touch.
            val window = (view.context as Activity).window
            window.statusBarColor = color.toArgb()
            window.navigationBarColor = color.toArgb() // Set navigation bar color as well
        }
    }
}
