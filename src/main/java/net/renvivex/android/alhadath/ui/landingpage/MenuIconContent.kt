/*
 * A composable that draws the menu icon and, when tapped, starts the navigation screen through the
 * given result launcher via LaunchNavigation. The launcher and context are passed straight
 * through, and this class keeps no state of its own.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import net.renvivex.android.alhadath.R

internal class MenuIconContent(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(R.drawable.icons_menu),
            contentDescription = "icons_menu",
            modifier = Modifier
                .padding(start = 10.dp)
                .clickable(
                    onClick = LaunchNavigation(
                        launcher = launcher,
                        context = context,
                    ),
                ),
        )
    }
}
