/*
 * Span provider for the audio-only item: each call makes it span three grid columns, whatever the
 * scope.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object AudioOnlyItemSpan : ((LazyGridItemSpanScope) -> GridItemSpan) {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(3)
    }
}
