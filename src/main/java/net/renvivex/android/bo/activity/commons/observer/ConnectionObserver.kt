/*
 * Warns the user on every ON_RESUME of the given lifecycle when the device has no network
 * connection. The observer registers itself in its constructor, so no further calls are needed.
 * The warning is a long red snackbar with white text, shown on the given view; nothing is shown
 * while a connection exists.
 */
package net.renvivex.android.bo.activity.commons.observer

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import net.renvivex.android.bo.activity.commons.R
import net.renvivex.android.bo.activity.commons.util.DeviceUtils

class ConnectionObserver(val context: Context, val lifecycle: Lifecycle, val view: View) : LifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkNetworkConnection() {
        if (DeviceUtils.hasNetworkConnection(context).not()) {
            Snackbar.make(view, R.string.error_no_connection, Snackbar.LENGTH_LONG).apply {
                setTextColor(context.resources.getColor(android.R.color.white))
                setActionTextColor(context.resources.getColor(android.R.color.white))
                setBackgroundTint(context.resources.getColor(R.color.red))
                show()
            }
        }
    }
}
