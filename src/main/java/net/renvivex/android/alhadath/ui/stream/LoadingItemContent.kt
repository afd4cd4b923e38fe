/*
 * Fills the player slot of the stream grid. Once the live-stream map holds any entry it shows the
 * player; until then it shows a dark placeholder with a centred spinner. Because liveStreams is a
 * State read during composition, the item recomposes and swaps the spinner for the player when the
 * map gains entries. The audio flag is passed through to PlayerView unchanged.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Pair
import net.renvivex.android.alhadath.theme.darkColor
import net.renvivex.android.bo.activity.commons.data.model.Stream

internal class LoadingItemContent(
  private val liveStreams: State<HashMap<String, Pair<Stream, Stream>>>,
  private val liveStreamViewModel: LiveStreamViewModel,
  private val isTablet: Boolean,
  private val isAudio: MutableState<Boolean>,
  private val livePlaying: MutableState<LivePlaying>
) : @Composable() (LazyGridItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyGridItemScope) {
      if (liveStreams.value.isNotEmpty()){
          // The label comes from the string resource whose id is the current LivePlaying's type,
          // so a change to livePlaying recomposes the player with a new label.
          PlayerView(liveStreamViewModel,isTablet, isAudio, stringResource(livePlaying.value.type))
      }else{
          // The placeholder is 405dp tall on tablets and 195dp on phones, below 24dp of top
          // padding.
          Box(
              Modifier
                  .fillMaxWidth()
                  .padding(top = 24.dp)
                  .height(if (isTablet) 405.dp else 195.dp)
                  .background(darkColor),
              contentAlignment = Alignment.TopStart,
          ) {
              CircularProgressIndicator(
                  modifier = Modifier
                      .size(40.dp)
                      .align(alignment = Alignment.Center),
                  color = MaterialTheme.colorScheme.onPrimaryContainer,
              )
          }
      }
  }
}
