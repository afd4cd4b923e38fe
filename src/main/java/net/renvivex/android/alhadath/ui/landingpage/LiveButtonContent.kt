/*
 * A composable row item that draws the live button image and, when tapped, opens the live
 * streaming screen through LiveButtonAction. It is typed as a composable lambda that takes the
 * RowScope, though the body never uses that scope.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import net.renvivex.android.alhadath.R

internal class LiveButtonContent(
    private val context: Context,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Image(
            painter = painterResource(R.drawable.buttons_live),
            contentDescription = "live",
            modifier = Modifier
                .padding(end = 10.dp)
                .clickable(
                    onClick = LiveButtonAction(
                        context = context,
                    ),
                ),
        )
    }
}
