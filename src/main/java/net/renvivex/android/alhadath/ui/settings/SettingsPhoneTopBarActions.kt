/*
 * Adds an animated back button to a top bar row. The button appears only while showBack is true. A
 * tap does not navigate; it sets onBackClicked to true for whatever observes that state.
 */
package net.renvivex.android.alhadath.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
internal fun RowScope.SettingsPhoneTopBarActions(
    showBack: MutableState<Boolean>,
    onBackClicked: MutableState<Boolean>
) {
    AnimatedVisibility(showBack.value) {
        IconButton(
            onClick = remember(
                onBackClicked,
            ) { { onBackClicked.value = true } },
            modifier = Modifier.testTag("IconButton"),
        ) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
    }
}
