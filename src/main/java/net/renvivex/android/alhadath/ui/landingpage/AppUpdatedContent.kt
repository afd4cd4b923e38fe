/*
 * Draws a one-line banner row inside a column, with an update message that takes the free width
 * and a small close icon. Tapping the icon stores the IS_SKIPPED flag in the given preferences and
 * sets the shared showRefresh state to false, which the caller can read to stop showing the
 * banner.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.refreshTextStyle

@Composable
fun ColumnScope.AppUpdatedContent(sharedPreferences: SharedPreferences, showRefresh: MutableState<Boolean>) {
    Row(Modifier.padding(start = 16.dp, top = 9.dp, end = 16.dp, bottom = 9.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(id = R.string.update_app_msg),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Start,
            style = refreshTextStyle
        )
        Spacer(modifier = Modifier.size(8.dp))
        Icon(
            painter = painterResource(id = R.drawable.icons_close),
            contentDescription = "close",
            modifier = Modifier
                .size(16.dp)
                .clickable {
                    // apply() saves the flag in the background, so the click does not wait for the
                    // write.
                    sharedPreferences.edit().putBoolean("IS_SKIPPED", true).apply()
                    showRefresh.value = false
                },
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}
