package net.renvivex.android.alhadath.ui.breaking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valentinilk.shimmer.shimmer
import net.renvivex.android.alhadath.theme.shimmerColor

/**
 * Fill of the breaking list's placeholder rows.
 */
internal val shimmer: Color = shimmerColor

/**
 * The moving shimmer highlight over a placeholder.
 */
@Composable
internal fun Modifier.shimmerEffect(): Modifier = shimmer()
