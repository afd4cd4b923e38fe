/*
 * Span lambda for a single grid item, which always occupies three grid cells, whatever the scope.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object AllAppsItemSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
  override operator fun invoke(it: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(3)
}
