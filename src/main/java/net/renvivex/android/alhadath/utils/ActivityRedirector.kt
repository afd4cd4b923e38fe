package net.renvivex.android.alhadath.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import net.renvivex.android.alhadath.ui.landingpage.MainActivity

/**
 * Activity starts shared by the home shell.
 */
object ActivityRedirector {

    /**
     * Starts the home screen in a fresh task, clearing every activity stacked before it.
     */
    fun clearStacks(context: Context) {
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * Opens the link in the browser.
     */
    fun startBrowser(link: String, context: Context) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

val activityRedirector = ActivityRedirector
