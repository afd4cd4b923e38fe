/*
 * Draws the clear button's icon and label from the shared filter choice, reading its value in
 * composition so both follow every change. The drawable is picked per tablet or phone and is
 * filled only while the choice is CLEAR. NONE greys out the tint and the text alike.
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

class ClearIconAndText(private val filterChoose: MutableState<FilterChoose>, private val isTablet: Boolean) {
    @Composable
    operator fun invoke() {
        val iconClear = if (filterChoose.value == FilterChoose.CLEAR) {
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
        // Tint separates only NONE from the rest, so while CLEAR is chosen the filled icon keeps
        // onPrimaryContainer and only the label turns tertiary.
        Icon(
            painter = iconClear,
            contentDescription = "",
            tint = if (filterChoose.value == FilterChoose.NONE)
                grayColor
            else
                MaterialTheme.colorScheme.onPrimaryContainer,

            )
        Text(
            text = stringResource(id = R.string.clear_filter),
            color = when (filterChoose.value) {
                FilterChoose.CLEAR -> {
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
