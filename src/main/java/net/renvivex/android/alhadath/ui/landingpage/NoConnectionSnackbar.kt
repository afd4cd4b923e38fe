/*
 * Replaces any visible snackbar with the no-connection message; dismissing first keeps it from
 * queuing behind the current one, and the call suspends while it shows.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import net.renvivex.android.alhadath.R

suspend fun showNoConnectionSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    snackbarHostState.currentSnackbarData?.dismiss()
    snackbarHostState.showSnackbar(
        context.getString(R.string.error_no_connection),
        actionLabel = "",
    )
}
