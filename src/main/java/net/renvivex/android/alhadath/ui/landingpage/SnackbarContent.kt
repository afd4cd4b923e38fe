/*
 * Renders one snackbar by giving CustomSnackBar its message, its action label, the SnackbarData
 * itself and the SharedPreferences.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.SharedPreferences
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

internal class SnackbarContent(
    private val sharedPreferences: SharedPreferences
) {
    @Composable
    fun Content(data: SnackbarData) {
        // actionLabel is null when the snackbar was shown without an action.
        CustomSnackBar(content = data.visuals.message,
            label = data.visuals.actionLabel,
            data,
            sharedPreferences = sharedPreferences
        )
    }
}
