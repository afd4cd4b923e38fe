/*
 * Draws an article's audio bar as a Compose row around a shared ExoPlayer: a play control, a seek
 * slider with a remaining-time label, and a playback speed button. The caller owns timeLine, which
 * is read here as seconds left, and isAudioPlaying. The row derives the elapsed fraction from
 * timeLine and the player's duration, and a slider drag writes back both timeLine and the player
 * position. Play taps go to onPlayClick with the player, those states, the view model and the
 * context. The intro text shows only before any playback or on tablets, while the slider, timer
 * and speed button show once playback is running or has progress.
 */
package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.material3.ExperimentalMaterial3Api
import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.fastTextStyle
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.moreTextStyle
import net.renvivex.android.alhadath.theme.navItemSelectedTextStyle
import net.renvivex.android.alhadath.ui.article.ArticleViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun articleAudioComponent(
    timeLine: MutableState<Long>,
    exoPlayer: ExoPlayer,
    isAudioPlaying: MutableState<Boolean>,
    articleViewModel: ArticleViewModel,
    isTablet: Boolean
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Speed last chosen by the speed button. It starts at normal speed, survives recreation
    // through rememberSaveable, and drives the speed label.
    var playbackSpeed by rememberSaveable { mutableStateOf(1.0f) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(24.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Elapsed fraction from the remaining seconds: with a duration of 120000 ms and timeLine
        // 90, the result is (120 - 90) / 120 = 0.25. A timeLine of zero gives 0 without reading
        // the duration, so the row shows no progress.
        val progress = if (timeLine.value > 0) {
            (exoPlayer.duration / 1000 - timeLine.value).toFloat() / (exoPlayer.duration / 1000)
        } else {
            0f
        }
        // One interaction source is shared by the slider and its custom thumb, so the thumb's
        // ripple and hover react to slider presses and drags.
        val interactionSource = remember { MutableInteractionSource() }
        playerProgress(
            Modifier.padding(4.dp),
            progress,
            isAudioPlaying.value
        ) {
            // The play control gets the elapsed fraction and the playing flag, and its tap is
            // passed to onPlayClick together with the player, the shared states, the view model
            // and the context.
            onPlayClick(
                exoPlayer,
                isAudioPlaying,
                timeLine,
                articleViewModel,
                context
            )
        }
        // The description text appears only while nothing plays and there is no progress, and on
        // tablets it appears in every state.
        if ((!isAudioPlaying.value && progress <= 0f) || isTablet) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 16.dp,
                        bottom = 4.dp
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.listen_to_article),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    textAlign = TextAlign.Start,
                    style = navItemSelectedTextStyle
                )
                Text(
                    text = stringResource(R.string.audio_text_content),
                    color = grayColor,
                    textAlign = TextAlign.Start,
                    style = breakingDateTextStyle
                )
            }
        }
        // Holds the drag position while the user moves the slider. A value of 0 means no drag is
        // in progress, so the slider shows progress instead.
        var currentPosTemp by rememberSaveable { mutableStateOf(0f) }
        if (isAudioPlaying.value || progress > 0f) {
            Slider(
                value = if (currentPosTemp == 0f) progress else currentPosTemp,
                onValueChange = { currentPosTemp = it },
                modifier = Modifier
                    .weight(1.6f)
                    .height(12.dp)
                    .padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 16.dp,
                        bottom = 4.dp
                    ),
                onValueChangeFinished = {
                    coroutineScope.launch {
                        // Turns the dragged fraction into milliseconds: with a duration of 120000
                        // and currentPosTemp 0.5, currentPos is 60000, timeLine becomes (120000 -
                        // 60000) / 1000 = 60 seconds left, and the player seeks to 60000. timeLine
                        // is set before the seek, so the label updates with the new position.
                        val currentPos = (exoPlayer.duration * currentPosTemp).toLong()
                        timeLine.value = (exoPlayer.duration - currentPos) / 1000L
                        exoPlayer.seekTo(currentPos)
                        currentPosTemp = 0f // reset the slider position
                    }
                },
                colors = SliderDefaults.colors(
                    thumbColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    activeTrackColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    activeTickColor = Color.Transparent,
                    inactiveTrackColor = MaterialTheme.colorScheme.surfaceVariant,
                    inactiveTickColor = Color.Transparent
                ),
                interactionSource = interactionSource,
                thumb = {
                    Column(
                        modifier = Modifier.size(20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The two weighted spacers center the 12 dp dot vertically inside the 20
                        // dp thumb box.
                        Spacer(modifier = Modifier.weight(1f))
                        Spacer(
                            Modifier
                                .size(12.dp)
                                .indication(
                                    interactionSource,
                                    ripple(bounded = false, radius = 12.dp)
                                )
                                .hoverable(interactionSource = interactionSource)
                                .shadow(6.dp, CircleShape, clip = false)
                                .background(
                                    MaterialTheme.colorScheme.onPrimaryContainer,
                                    CircleShape
                                )
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            )
            // formatElapsedTime takes seconds, so a timeLine of 90 seconds left renders as 01:30.
            Text(
                text = DateUtils.formatElapsedTime(timeLine.value),
                modifier = Modifier.padding(end = 16.dp),
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = moreTextStyle
            )
        }
        // Position in the speed cycle. Together with the player's current speed, it decides the
        // next speed.
        var speedCount by rememberSaveable { mutableStateOf(0) }
        if (isAudioPlaying.value || progress > 0f) {
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        // Each step adds to the speed the player reports now. Starting at 1.0,
                        // count 0 gives 1.5, count 1 gives 2.0, and count 2 drops back to 1.0.
                        // Count 3 takes the else branch, which sets the count to 1 and gives 1.5
                        // again, so the cycle runs 1.5, 2, 1.
                        val speed = exoPlayer.playbackParameters.speed
                        playbackSpeed = when {
                            speedCount in 0..1 -> {
                                speedCount++
                                speed + 0.5f
                            }

                            speedCount == 2 -> {
                                speedCount++
                                1f
                            }

                            else -> {
                                speedCount = 0
                                speedCount++
                                speed + 0.5f
                            }
                        }
                        // The chosen value goes to the player and also stays in playbackSpeed for
                        // the label below.
                        exoPlayer.setPlaybackSpeed(playbackSpeed)
                    }
                },
                modifier = Modifier
                    .padding(4.dp)
                    .size(40.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.fast),
                    contentDescription = " ",
                    tint = MaterialTheme.colorScheme.surfaceVariant
                )
                // Whole speeds print without decimals, so the label reads x1, x2 or x1.5.
                Text(
                    text = "x${
                        when (playbackSpeed) {
                            1f -> 1
                            2f -> 2
                            else -> playbackSpeed
                        }
                    }",
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = fastTextStyle
                )
            }
        }
    }
}
