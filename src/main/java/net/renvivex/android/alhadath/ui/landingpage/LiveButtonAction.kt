/*
 * A click handler that opens the live streaming screen with an explicit Intent, built from the
 * held context on every invoke.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import android.content.Intent

import net.renvivex.android.alhadath.ui.stream.LiveStreamingActivity

internal class LiveButtonAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(
                context,
                LiveStreamingActivity::class.java,
            ),
        )
    }
}
