/*
 * Span lambda for an items block: every item takes three grid cells, since the index is never
 * read.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object AlArabiyaPhoneItemSpan : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  override operator fun invoke(
    `$this$items`: LazyGridItemSpanScope,
    index: Int
  ): GridItemSpan = GridItemSpan(
    currentLineSpan = 3
  )
}
