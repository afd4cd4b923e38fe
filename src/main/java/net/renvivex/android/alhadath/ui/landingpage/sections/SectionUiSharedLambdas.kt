package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

/**
 * In each bar below, padding comes before background, so the 7dp top gap stays unpainted and only
 * the 30dp or 20dp body gets the rounded onSurface fill. The index in tallShimmerRow is ignored, so
 * every row looks the same.
 */
object SectionUiSharedLambdas {
    // Shimmer placeholder rows and spacers used by the section lists
    internal val tallShimmerRow: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Box(
            modifier = Modifier
                .padding(top = 7.dp, start = 0.dp, end = 0.dp, bottom = 0.dp)
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(4.dp))
                .height(30.dp)
                .shimmer()
        )
    }
    /**
     * The fixed 250dp width is shorter than the full-width 30dp rows, so this bar reads as a
     * partial last line.
     */
    internal val tallShimmerPartialRow: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(top = 7.dp, start = 0.dp, end = 0.dp, bottom = 0.dp)
                .width(250.dp)
                .background(color = MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(4.dp))
                .height(30.dp)
                .shimmer()
        )
    }
    /**
     * Modifier.size sets width and height together, giving a 12dp square gap.
     */
    internal val firstSquareSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(12.dp))
    }
    /**
     * Same as tallShimmerRow but 20dp tall, and the index is again unused.
     */
    internal val firstShortShimmerRow: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Box(
            modifier = Modifier
                .padding(top = 7.dp, start = 0.dp, end = 0.dp, bottom = 0.dp)
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(4.dp))
                .height(20.dp)
                .shimmer()
        )
    }
    /**
     * This is the 20dp counterpart of tallShimmerPartialRow.
     */
    internal val shortShimmerPartialRow: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(top = 7.dp, start = 0.dp, end = 0.dp, bottom = 0.dp)
                .width(250.dp)
                .background(color = MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(4.dp))
                .height(20.dp)
                .shimmer()
        )
    }
    internal val secondSquareSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(12.dp))
    }
    internal val secondShortShimmerRow: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Box(
            modifier = Modifier
                .padding(top = 7.dp, start = 0.dp, end = 0.dp, bottom = 0.dp)
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(4.dp))
                .height(20.dp)
                .shimmer()
        )
    }
}
