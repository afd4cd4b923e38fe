/*
 * Compose loading placeholders for section rows, each made of onSurface-filled blocks shaped like
 * the content it stands in for. ShimmerBar draws one rounded bar of a given height. The public
 * composables stack bars and image boxes in a Column or Row and put shimmer on that outer
 * container, so each group animates as one. Of the public ones, only SectionItemHorizontalShimmer
 * takes a caller modifier.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

/*
 * Placeholders of a section's rows while it loads (SectionShimmerListContent).
 */

@Composable
private fun ShimmerBar(modifier: Modifier, height: Dp) {
    // The caller's modifier comes first, so any padding it carries lies outside the height and the
    // fill. For example, top = 12dp with a 20dp height gives a 12dp gap over a 20dp bar.
    Box(
        modifier = modifier
            .height(height)
            .background(color = MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(4.dp))
    )
}

/**
 * A card row: a 16:9 image over a title bar and a shorter date bar.
 */
@Composable
fun SectionItemShimmer() {
    // shimmer comes after the padding, so the effect covers the content inside the 16dp and 8dp
    // insets.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).shimmer()) {
        // aspectRatio sets height to width × 9/16. On a 360dp screen the box is 328dp wide after
        // the insets and 184.5dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(color = MaterialTheme.colorScheme.onSurface)
        )
        ShimmerBar(Modifier.padding(top = 12.dp).fillMaxWidth(), 20.dp)
        ShimmerBar(Modifier.padding(top = 8.dp).width(120.dp), 14.dp)
    }
}

/**
 * The daily-selfie block: a title bar over a wide square-cornered panel.
 */
@Composable
fun SectionComponentsDailySelfieShimmer() {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).shimmer()) {
        ShimmerBar(Modifier.width(161.dp), 24.dp)
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(200.dp)
                .background(color = MaterialTheme.colorScheme.onSurface)
        )
    }
}

/**
 * A horizontal row: a small image beside two text bars.
 */
@Composable
fun SectionItemHorizontalShimmer(modifier: Modifier) {
    // The caller's modifier is applied first, so its settings sit outside this row's padding and
    // shimmer.
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp).shimmer()) {
        Box(
            modifier = Modifier
                .size(width = 120.dp, height = 68.dp)
                .background(color = MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(4.dp))
        )
        Spacer(modifier = Modifier.size(12.dp))
        // weight(1f) gives the text column the width left after the 120dp image and the 12dp
        // spacer.
        Column(modifier = Modifier.weight(1f)) {
            ShimmerBar(Modifier.fillMaxWidth(), 20.dp)
            ShimmerBar(Modifier.padding(top = 8.dp).width(100.dp), 14.dp)
        }
    }
}

/**
 * A full-height card: a tall image with a title bar.
 */
@Composable
fun SectionItemFullHeightShimmer() {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).shimmer()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
                .background(color = MaterialTheme.colorScheme.onSurface)
        )
        ShimmerBar(Modifier.padding(top = 12.dp).width(250.dp), 20.dp)
    }
}
