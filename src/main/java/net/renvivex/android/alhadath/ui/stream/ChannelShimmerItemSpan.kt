/*
 * Span lambda for a single channel shimmer item, which always occupies three grid cells.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object ChannelShimmerItemSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
  override operator fun invoke(`$this$item`: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(
    currentLineSpan = 3
  )
}
