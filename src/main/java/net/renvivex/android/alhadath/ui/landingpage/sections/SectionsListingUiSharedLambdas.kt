/*
 * Holds composable lambdas for a sections listing screen: a back icon tinted with the theme's
 * onPrimary color, and grid and list item builders that both hand their index to
 * ShimmerNavigationItemView.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.navigation.ShimmerNavigationItemView

object SectionsListingUiSharedLambdas {

    internal val backIcon: @Composable () -> Unit = { Icon(painter = painterResource(id = R.drawable.icons_back), contentDescription = "icons_close", tint = MaterialTheme.colorScheme.onPrimary) }

    /**
     * Unlike the placeholder rows in SectionUiSharedLambdas, this passes the index on instead of
     * discarding it.
     */
    internal val shimmerGridItem: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        ShimmerNavigationItemView(index)
    }

    /**
     * This is the list twin of shimmerGridItem, so both layouts draw the same view for a given
     * index.
     */
    internal val shimmerListItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        ShimmerNavigationItemView(index)
    }
}
