/*
 * Draws the apply button's icon and label from the shared filter choice, reading its value during
 * composition so any change recomposes both. The drawable has a tablet and a phone version, filled
 * while the choice is UPDATE and outlined otherwise. NONE greys out both the tint and the text.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.utils.FilterChoose

class ApplyIconAndText(private val filterChoose: MutableState<FilterChoose>, private val isTablet: Boolean) {
    @Composable
    operator fun invoke() {
        val iconUpdate = if (filterChoose.value == FilterChoose.UPDATE) {
            if (isTablet)
                painterResource(id = R.drawable.buttons_t_fill_filter)
            else
                painterResource(id = R.drawable.buttons_fill_filter)
        } else {
            if (isTablet)
                painterResource(id = R.drawable.buttons_t_border_filter)
            else
                painterResource(id = R.drawable.buttons_border_filter)
        }
        // The tint only tells NONE apart from everything else, so a filled UPDATE icon still uses
        // onPrimaryContainer while the label turns tertiary.
        Icon(
            painter = iconUpdate,
            contentDescription = "",
            tint = if (filterChoose.value == FilterChoose.NONE)
                grayColor
            else
                MaterialTheme.colorScheme.onPrimaryContainer,
        )
        Text(
            text = stringResource(id = R.string.update_news),
            color = when (filterChoose.value) {
                FilterChoose.UPDATE -> {
                    MaterialTheme.colorScheme.tertiary
                }

                FilterChoose.NONE -> {
                    grayColor
                }

                else -> {
                    MaterialTheme.colorScheme.onPrimaryContainer
                }
            },
            textAlign = TextAlign.Center,
            style = headerSelectedTextStyle
        )
    }

}
