/*
 * Draws a text-size picker: a label row that hosts a classic Android SeekBar inside Compose, a
 * second label, and a row of four fixed percentage captions. The caller owns the textSize state.
 * Its value seeds the bar's progress when the view is created, and each progress change writes
 * back into it after an analytics event is sent. isRead and isDark only choose which slider layout
 * is inflated. Changes made to textSize elsewhere after creation do not move the bar, because the
 * value is read only inside the factory.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingContentTextStyle
import net.renvivex.android.alhadath.theme.onBoardingTextStyle
import net.renvivex.android.alhadath.theme.readingModeTextStyle
import net.renvivex.android.alhadath.ui.article.articledetails.screenName
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent

@Composable
fun sliderComponent(textSize: MutableState<Int>, isDark: Boolean, isRead: Boolean = false) {
    // Both locals are read here during composition because the factory and the listener below run
    // outside composition and cannot read CompositionLocals themselves.
    val analyticsTracker = LocalAnalyticsTracker.current
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("sliderComponent")
            .padding(start = 4.dp, end = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.min_max_text),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = readingModeTextStyle,
                textAlign = TextAlign.Center,
            )
            // weight(1f) gives the slider all the row width left over after the label text.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                AndroidView(
                    factory = {
                        val slider = LayoutInflater.from(context).inflate(
                            if (isRead) {
                                // In read mode, dark selects article_slider_white and light
                                // selects article_read_slider. Outside read mode, article_slider
                                // is used whatever isDark is.
                                if (isDark) R.layout.article_slider_white
                                else R.layout.article_read_slider
                            } else
                                R.layout.article_slider, null, false
                        )
                        val seekBar = slider?.findViewById<AppCompatSeekBar>(R.id.text_size_slider)
                        if (seekBar != null) {
                            // Progress is set before the listener is attached, so seeding the
                            // initial value does not fire onProgressChanged or log an event.
                            seekBar.progress = textSize.value
                            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                                // fromUser is not checked, so every progress change, including
                                // programmatic ones, is logged and stored.
                                override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                                    val action: String
                                    // The old value is compared before the assignment below
                                    // overwrites it. For example, an old value of 2 and a progress
                                    // of 3 gives Increase, while a progress equal to the old value
                                    // falls through to Decrease.
                                    if (textSize.value < progress) {
                                        action = "Increase Font Size"
                                    } else {
                                        action = "Decrease Font Size"
                                    }

                                    val analyticsEvent = AnalyticsEvent.PushFontSizeEvent(
                                        screenName, action, screenName, "", ""
                                    )
                                    analyticsTracker.trackEvent(analyticsEvent)
                                    // Writing the shared state recomposes every reader of textSize
                                    // in the caller.
                                    textSize.value = progress
                                }

                                // Touch start and stop are ignored, so a drag sends one event for
                                // each progress step through onProgressChanged.
                                override fun onStartTrackingTouch(bar: SeekBar?) {

                                }

                                override fun onStopTrackingTouch(bar: SeekBar?) {

                                }
                            })
                        }
                        slider
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
        Text(
            text = stringResource(R.string.min_max_text),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = onBoardingTextStyle,
            textAlign = null,
        )

        // SpaceBetween pins the first and last captions to the edges and spreads the middle two
        // between them. The captions are static text and are not derived from the bar's progress.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 12.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "%100",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = breakingContentTextStyle,
                textAlign = TextAlign.Center,
            )
            Text(
                text = "%115",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = breakingContentTextStyle,
                textAlign = TextAlign.Center,
            )
            Text(
                text = "%125",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = breakingContentTextStyle,
                textAlign = TextAlign.Center,
            )
            Text(
                text = "%150",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = breakingContentTextStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}
