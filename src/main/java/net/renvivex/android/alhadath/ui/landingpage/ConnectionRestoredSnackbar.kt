/*
 * Shows the connection-restored snackbar only when the shared flag is set, then clears the flag
 * whether or not it was shown, so later calls stay silent until something sets it again.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlin.jvm.internal.Ref
import net.renvivex.android.alhadath.R

suspend fun showConnectionRestoredSnackbar(
    showConnectedBack: Ref.BooleanRef,
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    if (showConnectedBack.element) {
        snackbarHostState.currentSnackbarData?.dismiss()
        snackbarHostState.showSnackbar(
            context.getString(R.string.connection_restored),
            actionLabel = "",
        )
    }
    showConnectedBack.element = false
}
