/*
 * Builds one grid row of live channel cards from a map of stream pairs, and shows two loading
 * shimmers while the map is empty; every child has weight 1, so they split the row width evenly.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.renvivex.android.bo.activity.commons.data.model.Stream

internal class ChannelCardsItemContent(
  private val liveStreams: State<HashMap<String, Pair<Stream?, Stream?>>>,
  private val livePlaying: MutableState<LivePlaying>,
  private val isDark: State<Boolean>
) {
  @Composable
  operator fun invoke(itemScope: LazyGridItemScope) {
    Row(
      modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(17.dp),
      verticalAlignment = Alignment.Top
    ) {
      if (liveStreams.value.isEmpty()) {
        // Placeholders while the streams are loading
        // Two shimmers of equal weight split the row width evenly.
        channelCardShimmer(Modifier.weight(1f))
        channelCardShimmer(Modifier.weight(1f))
      } else {
        // Cards follow the reverse of the HashMap's iteration order, which the map does not fix by
        // key.
        for (element in liveStreams.value.values.reversed()) {
          // Only the first stream of each pair is drawn; entries whose first is null add no card,
          // so three entries with one null first give two half-width cards.
          val stream: Stream = element.first ?: continue
          channelCard(
            livePlaying = livePlaying,
            modifier = Modifier.weight(1f),
            isDark = isDark,
            stream = stream
          )
        }
      }
    }
  }
}
