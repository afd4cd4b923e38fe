/*
 * Draws the icons_search drawable tinted with onPrimaryContainer and described as "search" for
 * accessibility services.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.renvivex.android.alhadath.R

/**
 * No size modifier is given, so Icon's default sizing for the painter applies.
 */
internal val SearchLeadingIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.icons_search),
            contentDescription = "search",
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
