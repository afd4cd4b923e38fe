/*
 * Closes the given snackbar, then stores IS_SKIPPED as true through apply, which writes the
 * preference to disk asynchronously.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.SharedPreferences
import androidx.compose.material3.SnackbarData

class DismissAndSkipUpdateAction(
    private val data: SnackbarData,
    private val sharedPreferences: SharedPreferences,
) : () -> Unit {
    override operator fun invoke() {
        data.dismiss()
        sharedPreferences.edit().putBoolean("IS_SKIPPED", true).apply()
    }
}
