/*
 * Hosts snackbars across the full screen width, showing whatever the given SnackbarHostState
 * currently holds. Each one is drawn by a new SnackbarContent built with the same
 * SharedPreferences.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.SharedPreferences
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SnackbarHostContent(
    private val snackbarHostState: SnackbarHostState,
    private val sharedPreferences: SharedPreferences
) {
    @Composable
    fun Content() {
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.fillMaxWidth(),
            snackbar = { data ->
                SnackbarContent(sharedPreferences).Content(data)
            }
        )
    }
}
