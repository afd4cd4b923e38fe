/*
 * Defines the app's fixed Compose palette as top-level constants. Each literal is 0xAARRGGBB, so
 * the first byte is alpha: 0xFF is opaque, while 0x33 here gives 51/255, about 20% opacity.
 */
package net.renvivex.android.alhadath.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)

val PurpleGrey80 = Color(0xFFCCC2DC)

val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)

val PurpleGrey40 = Color(0xFF625b71)

val Pink40 = Color(0xFF7D5260)

val primaryColor = Color(0xFF10107E)

val backgroundColor = Color(0xFFF5F5F5)

val grayColor = Color(0xFFA1A1A1)

val whiteColor = Color(0xFFFFFFFF)

val headerShadow = Color(0xFF2B3347)

val breakingHeaderStartColor = Color(0x3310107E)

/**
 * Alpha 0xCC is 204/255, about 80%. Both header colours share the RGB of primaryColor, so a
 * gradient between them fades one hue from faint to strong.
 */
val breakingHeaderEndColor = Color(0xCC10107E)

val shimmerColor = Color(0xFFE5E5E5)

val shimmerContentColor = Color(0xFFC4C4C4)

val blackColor = Color(0xFF151515)

val onBoardingColor = Color(0xFF5B5B5B)

val greenColor = Color(0xFF34C759)

/**
 * Alpha 0x28 is 40/255, about 16%. uncheckedTrackColor uses 0x51, about 32%, on the same RGB.
 */
val uncheckedTrackColorLight = Color(0x28787880)

val dialogColor = Color(0xFF383838)

val sheetColor = Color(0xFFE0E0E0)

val shadowColor = Color(0x332B3347)

val darkColor = Color(0xFF000000)

val lightDark = Color(0xFF2F2F2F)

val redColor = Color(0xFFFF3333)

val imageColor = Color(0xB3373C59)

val uncheckedTrackColor = Color(0x51787880)

val dark_sky_blue = Color(0xFF48A2DF)

val sizeIntectorColor = Color(0xFFD8D8D8)

val read_color = Color(0xFFFBFCDF)

val selectedColor = Color(0xFF4D4D71)

val dark_color = Color(0xFF8A2423)

val divider_color = Color(0xFF2A2A2A)

val quoteColor = Color(0xFF909DAE)
