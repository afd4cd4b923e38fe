/*
 * Works as a callback that takes an AppUpdateManager: it shows a short toast, waits five seconds
 * in the given scope, then asks Play Core to complete the downloaded update, which restarts the
 * app.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import android.widget.Toast
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import net.renvivex.android.alhadath.R

class AppUpdateCompleteListener(private val scope: CoroutineScope, private val context: Context): (AppUpdateManager) -> Unit {
    override fun invoke(appUpdateManager: AppUpdateManager) {
        scope.launch {
            Toast
                .makeText(
                    context,
                    context.getString(R.string.update_msg),
                    Toast.LENGTH_SHORT
                )
                .show()
            // Gives the user time to read the toast before the restart; if the scope is cancelled
            // during this wait, completeUpdate is never called.
            delay(5.seconds)
            appUpdateManager.completeUpdate()
        }
    }

}
