/*
 * Defines the app's text styles as top-level Compose values: one Material3 Typography that
 * overrides only bodyLarge, plus many standalone TextStyle values and one SpanStyle that callers
 * pass directly to text composables. Most custom styles pick one of three font resources, set
 * letter spacing to zero and give a size, line height, alignment and a color from this package's
 * color values. Because these are top-level vals, they are built once, on first access to the
 * file, and shared by every caller, though each wraps its own FontFamily instance. No style refers
 * to another, so any one can change without touching the rest.
 */
package net.renvivex.android.alhadath.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import net.renvivex.android.alhadath.R

/**
 * Only bodyLarge is replaced; every other Material3 role keeps the Typography constructor's
 * default, so components that read another role, such as titleMedium, are unaffected by this file.
 */
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)

/**
 * The three header styles differ only in their font resource; size, color, the 26 sp line height
 * and End alignment match, so switching between them keeps line height the same. End follows
 * layout direction, so in a right-to-left layout this text sits on the left edge.
 */
val headerSelectedTextStyle= TextStyle(
    color = primaryColor,
    fontSize = 23.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.End,
    lineHeight = 26.sp
)
val headerUnSelectedTextStyle= TextStyle(
    color = primaryColor,
    fontSize = 23.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_light)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.End,
    lineHeight = 26.sp
)
val headerUnSelectingTextStyle= TextStyle(
    color = primaryColor,
    fontSize = 23.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_regular)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.End,
    lineHeight = 26.sp
)
val navItemSelectedTextStyle= TextStyle(
    color = primaryColor,
    fontSize = 16.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 18.sp
)
val refreshTextStyle= TextStyle(
    color = grayColor,
    fontSize = 16.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_regular)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 18.sp
)
val breakingHeaderTextStyle= TextStyle(
    color = whiteColor,
    fontSize = 36.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_regular)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 46.sp
)
/**
 * Right, unlike the Start and End used elsewhere, pins text to the right edge in either layout
 * direction.
 */
val breakingDateTextStyle= TextStyle(
    color = whiteColor,
    fontSize = 16.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_light)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Right,
    lineHeight = 18.sp
)
/**
 * None of these styles sets fontWeight. Font() without a weight argument registers the file as
 * Normal, so a bold look comes from the font file itself, and adding a fontWeight here could make
 * Compose synthesize a heavier or lighter face.
 */
val breakingContentTextStyle= TextStyle(
    color = whiteColor,
    fontSize = 18.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Right,
    lineHeight = 20.sp
)
val boardingTextStyle= TextStyle(
    color = blackColor,
    fontSize = 28.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Right,
    lineHeight = 32.sp
)
val onBoardingTextStyle= TextStyle(
    color = primaryColor,
    fontSize = 36.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_regular)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 38.sp
)
/**
 * A SpanStyle carries only character-level attributes, which is why it has no alignment or line
 * height. It styles a range inside an AnnotatedString, and paragraph layout comes from the
 * surrounding TextStyle.
 */
val spanTextStyle= SpanStyle(
    color = onBoardingColor,
    fontSize = 23.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp
)
val heroSubTitleTextStyle= TextStyle(
    color = primaryColor,
    fontSize = 20.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_light)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 21.sp
)
/**
 * A 36 sp line for 23 sp text adds 13 sp of leading per line, looser than the other 23 sp styles,
 * which use 26 sp.
 */
val heroContentTextStyle= TextStyle(
    color = primaryColor,
    fontSize = 23.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 36.sp
)
val her2ContentTextStyle= TextStyle(
    color = blackColor,
    fontSize = 23.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 26.sp
)
val heroTitleTextStyle= TextStyle(
    color = primaryColor,
    fontSize = 36.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 46.sp
)

val settingsTitleTextStyle= TextStyle(
    color = blackColor,
    fontSize = 23.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_light)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 26.sp
)
val moreTextStyle= TextStyle(
    color = primaryColor,
    fontSize = 18.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_regular)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 20.sp
)

/**
 * With no color and no line height, color stays Unspecified and must come from the caller or a
 * merged style, and line height falls back to the font's own metrics.
 */
val adsTextStyle= TextStyle(
    fontSize = 12.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Center
)
/**
 * Fractional sizes are kept as given: 19.1 sp text in a 20 sp line leaves under 1 sp of leading.
 */
val liveTextStyle= TextStyle(
    fontSize = 19.1.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_regular)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 20.sp
)
val live2TextStyle= TextStyle(
    fontSize = 15.7.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_light)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 19.1.sp
)
val noInternetTextStyle= TextStyle(
    color = blackColor,
    fontSize = 28.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_regular)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 32.sp
)

/**
 * Line height equals font size (20 sp), so wrapped text gets no extra space between lines.
 * quoteLabel uses the same 20/20 pairing.
 */
val countTextStyle= TextStyle(
    color = whiteColor,
    fontSize = 20.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_regular)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 20.sp
)

val alsoReadTextStyle= TextStyle(
    color = whiteColor,
    fontSize = 24.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 26.sp
)

val quoteLabel= TextStyle(
    color = quoteColor,
    fontSize = 20.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 20.sp
)

val readingTextStyle= TextStyle(
    color = whiteColor,
    fontSize = 23.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_regular)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 26.sp
)
/**
 * Unlike the styles around it, this one omits lineHeight, so wrapped lines use the font's default
 * spacing.
 */
val readingModeTextStyle= TextStyle(
    color = whiteColor,
    fontSize = 24.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_regular)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Center
)
val headerTextStyle= TextStyle(
    color = whiteColor,
    fontSize = 24.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 26.sp
)
val fastTextStyle= TextStyle(
    color = primaryColor,
    fontSize = 18.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Center,
    lineHeight = 22.sp
)
val quoteTextStyle= TextStyle(
    color = quoteColor,
    fontSize = 18.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_light)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 20.sp
)
/**
 * Shares quoteColor with quoteLabel and quoteTextStyle; the three step down from 28 sp bold to 20
 * sp bold and then 18 sp light.
 */
val quoteHeaderTextStyle= TextStyle(
    color = quoteColor,
    fontSize = 28.sp,
    fontFamily = FontFamily(Font(R.font.renvivex_bold)), letterSpacing = 0.0.sp,
    textAlign = TextAlign.Start,
    lineHeight = 32.sp
)
