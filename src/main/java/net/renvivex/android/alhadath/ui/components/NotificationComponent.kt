/*
 * Shows a dismissible breaking-news banner whose visibility depends entirely on a shared float
 * progress state. While progress is below 1, the banner is composed and the status bar is tinted
 * to match it. A coroutine meanwhile raises progress by 0.1 every half second, drawn as a bar
 * along the bottom. Reaching 1, by time or by the close icon, removes the banner and calls
 * changeStatusBarColor with the dark flag instead. The caller owns progress, so setting it back to
 * 0 composes the banner and its timer again. A right-to-left Arabic preview renders it from 0.
 */
package net.renvivex.android.alhadath.ui.components

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.changeStatusBarColor
import net.renvivex.android.alhadath.theme.dark_color
import net.renvivex.android.alhadath.theme.headerTextStyle
import net.renvivex.android.alhadath.theme.redColor
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.ui.breaking.BreakingNewsActivity

/**
 * isUrgent switches the palette: red background with white text, icons and bar, or the theme's
 * tertiary background with a red header and red bar; dark is read only once the banner is hidden.
 */
@Composable
fun NotificationUi(
    dark: State<Boolean>,
    isUrgent: Boolean = false,
    title: String,
    progress: MutableState<Float>
) {

    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambda; the extra carries this screen title, not the banner's title argument.
    val brknewsTitle = stringResource(id = R.string.title_activity_breaking_news)
    val context = LocalContext.current

    // Any value below 1f shows the banner; both the close icon and the timer push the value to or
    // past 1f.
    if (progress.value < 1f) {

        // Runs on every recomposition of the banner, so the status bar keeps the same color as the
        // background chosen below.
        changeStatusBarColor(if (isUrgent) redColor else MaterialTheme.colorScheme.tertiary)
        // The whole column is the tap target; a click starts BreakingNewsActivity from the
        // composition's context with the extra keyed "BREAKING_TITLE_KEY".
        Column(

            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    if (isUrgent) redColor else MaterialTheme.colorScheme.tertiary
                )
                .clickable(onClick = {
                    val intent = Intent(context, BreakingNewsActivity::class.java)
                    intent.putExtra("BREAKING_TITLE_KEY", brknewsTitle)
                    context.startActivity(intent)
                })
        ) {
            // Padding is 16dp on three sides and none at the bottom, because the Spacer below
            // supplies the gap before the progress bar.
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp, 16.dp, 16.dp, 0.dp),
                verticalAlignment = Alignment.Top
            ) {

                // The key must match the id passed to appendInlineContent below; the 24sp square
                // placeholder reserves room in the text line for the icon, centered vertically.
                val inlineContent = mapOf(
                    Pair(
                        "inlineContent",
                        InlineTextContent(
                            Placeholder(
                                24.sp,
                                24.sp,
                                PlaceholderVerticalAlign.Center
                            )
                        ) {
                            // White on the red urgent background and red on the normal one,
                            // matching the header span.
                            Icon(
                                painter = painterResource(id = R.drawable.icons_back),
                                contentDescription = "icon_save",
                                tint = if (isUrgent)whiteColor else redColor
                            )
                        }

                    )
                )
                // Base style for the whole text; the span below overrides color, size and font for
                // the header part only.
                val newLine = headerTextStyle
                val boldDefault = FontFamily(Font(R.font.renvivex_bold))
                val text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = if (isUrgent)whiteColor else redColor,
                            fontSize = 24.sp,
                            fontFamily = boldDefault,
                            letterSpacing = 0.sp
                        )
                    ) {
                        append(stringResource(id = R.string.breaking_header))
                    }

                    // Places the icon between the header and the title; "[icon]" is the alternate
                    // text Compose keeps in the string in place of the icon.
                    appendInlineContent("inlineContent", "[icon]")
                    append(title)
                }


                // weight(1f) gives the text the width left after the spacer and close icon, so
                // long titles wrap instead of pushing the icon out.
                Text(
                    modifier = Modifier.weight(1f),
                    color = if (isUrgent)whiteColor else MaterialTheme.colorScheme.onPrimary,
                    text = text,
                    textAlign = TextAlign.Start,
                    style = newLine,
                    inlineContent = inlineContent
                )

                Spacer(modifier = Modifier.size(16.dp))

                // Sets progress to 1f, so the check above fails on the next recomposition,
                // removing the banner and cancelling its timer.
                Icon(
                    painter = painterResource(id = R.drawable.icons_close),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = { progress.value = 1f }),
                    tint = if (isUrgent)whiteColor else MaterialTheme.colorScheme.onPrimary
                )

            }

            Spacer(modifier = Modifier.size(16.dp))


            // Advance the bar every half second until the banner hides itself
            LaunchedEffect(progress) {
                // Starting from 0, each tick adds 0.1, so about ten ticks (roughly five seconds)
                // bring the value to 1. The branch then leaves composition and cancels this
                // coroutine, so the 1.1f bound is normally not what ends it. The effect is keyed
                // on the state object: passing a new object restarts the loop, but changes to its
                // value do not.
                while (progress.value < 1.1f) {
                    delay(500L)
                    progress.value += .1f
                }
            }


            // Fills in step with progress.value, in ten visible steps of 0.1 from an empty start.
            LinearProgressIndicator(
                progress = progress.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp),
                color = if (isUrgent)whiteColor else redColor,
                trackColor = if (isUrgent)dark_color else MaterialTheme.colorScheme.outlineVariant
            )
        }


    } else {
            // When hidden, passes no color and the current dark flag instead of a banner color.
            changeStatusBarColor(null, dark.value)
    }

}

@Preview(
    device = "spec:parent=pixel_5,orientation=portrait",
    locale = "ar", showBackground = true
)
@Composable
fun NotificationUiPreview() {

    // Forces right-to-left layout so the preview mirrors the row for the Arabic locale, putting
    // the close icon on the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Progress starts at 0, so the preview shows the banner with an empty bar; dark is false
        // and isUrgent keeps its default.
        NotificationUi(
            remember { mutableStateOf(false) },
            title = "QATAR OPENS MOSQUE TO JEWISH WORSHIPPERS",
            progress = remember { mutableFloatStateOf(0f) }
        )
    }

}
