/*
 * Renders the search placeholder string resource in grayColor with headerUnSelectedTextStyle, as a
 * composable lambda for a text field hint.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.headerUnSelectedTextStyle

internal val SearchHintText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(id = R.string.seach_place_holder),
        color = grayColor,
        textAlign = TextAlign.Start,
        style = headerUnSelectedTextStyle
    )
}
