/*
 * Defines a composable lambda that draws the icons_close drawable at a fixed 16 dp, tinted with
 * onPrimaryContainer and described as "close".
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.R

internal val SearchClearIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.icons_close),
            contentDescription = "close",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
