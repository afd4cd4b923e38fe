/*
 * A click handler that starts the navigation screen through an activity result launcher, so the
 * caller receives that screen's result rather than doing a plain start.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import net.renvivex.android.alhadath.ui.navigation.NavigationActivity

internal class LaunchNavigation(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // A new explicit Intent is built on each invoke from the held context and launched through
        // the held launcher.
        launcher.launch(Intent(context, NavigationActivity::class.java))
    }
}
