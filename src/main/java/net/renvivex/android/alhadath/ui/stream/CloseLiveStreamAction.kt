/*
 * Click handler that finishes the screen; the given context must be an Activity, or the cast in
 * finishActivity throws.
 */
package net.renvivex.android.alhadath.ui.stream

import android.app.Activity
import android.content.Context

internal class CloseLiveStreamAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        finishActivity()
    }

    private fun finishActivity() {
        (context as Activity).finish()
    }
}
