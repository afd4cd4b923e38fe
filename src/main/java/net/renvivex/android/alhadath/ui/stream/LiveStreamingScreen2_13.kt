package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import net.renvivex.android.bo.activity.commons.data.model.OtherLive

/**
 * Renders the OtherLive entry at the grid index. The index must lie within channels, or the lookup
 * throws.
 */
internal class LiveStreamingScreen2_13(
  private val channels: List<OtherLive>,
  private val isDark: State<Boolean>
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  override operator fun invoke(
    `$this$items`: LazyGridItemScope,
    index: Int,
    `$composer`: Composer,
    `$changed`: Int
  ) {
    var `$dirty` = `$changed`
    // Mark the index as changed or unchanged unless the caller already did
    if ((`$changed` and 0x70) == 0) {
      `$dirty` = `$dirty` or (if (`$composer`.changed(index)) 32 else 16)
    }
    // Recomposition is skipped only when the index is unchanged and the composer allows skipping.
    if ((`$dirty` and 0x2d1) == 144 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) traceEventStart(-1381897929, `$changed`, -1, "net.renvivex.android.alhadath.ui.stream.LiveStreamingScreen.<anonymous>.<anonymous> (LiveStreamUi.kt:314)")
      OtherLiveItemView(
        item = channels[index],
        isDark = isDark.value,
        composer = `$composer`,
        `$changed` = 8
      )
      if (isTraceInProgress()) traceEventEnd()
    }
  }
}
