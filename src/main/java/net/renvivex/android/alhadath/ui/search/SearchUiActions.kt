/*
 * Shows the search bar's filter control as a row: an optional count label followed by an icon
 * button. Each value is read from a MutableState, so changing count or enableFilter recomposes the
 * row. The button only launches the activity; the chosen filter comes back through the result
 * callback of the launcher the caller passes in.
 */
package net.renvivex.android.alhadath.ui.search

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle

/**
 * The search bar's filter action: opens FilterActivity with the current filter for a result,
 * once a search was made ([enableFilter]). The icon is filled and the number of applied filters
 * shown while [count] is above zero.
 */
@Composable
fun SearchUiActions(
    enableFilter: MutableState<Boolean>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    count: MutableState<Int>
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only a positive count shows a label: count 3 shows "3", while 0 or a negative value
        // shows nothing.
        if (count.value > 0) {
            Text(
                text = count.value.toString(),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = breakingDateTextStyle
            )
        }
        // While enableFilter is false the button is disabled and ignores taps, but its icon is
        // still drawn.
        IconButton(
            enabled = enableFilter.value,
            onClick = {
                launcher.launch(
                    Intent(context, FilterActivity::class.java)
                        .putExtra("SEARCH_FILTER_KEY", searchFilter)
                )
            }
        ) {
            // Same count test as the label: count 3 picks the filled icon, count 0 the bordered
            // one.
            Icon(
                painter = painterResource(
                    id = if (count.value > 0) R.drawable.buttons_fill_filter else R.drawable.buttons_border_filter
                ),
                contentDescription = "filter",
                tint = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    }
}
