/*
 * Opens the Play Store details page for this app's own package with an ACTION_VIEW intent, then
 * sets showRefresh to false.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

class OpenStoreAction(private val context: Context,
                      private val showRefresh: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val packageName = context.packageName
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
        intent.data = Uri.parse(
            "https://play.google.com/store/apps/details?id=$packageName")
        context.startActivity(intent)
        // Cleared only after startActivity returns; if startActivity throws, showRefresh stays
        // true.
        showRefresh.value = false
    }

}
