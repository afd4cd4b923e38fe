/*
 * Checks on every ON_RESUME of the given lifecycle whether Play Services is available. If it is
 * not, a long snackbar on the given view offers an install action. The observer registers itself
 * in its constructor, so constructing it is enough.
 */
package net.renvivex.android.bo.activity.commons.observer

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import net.renvivex.android.bo.activity.commons.R
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.commons.view.PlayServicesInstallListener

class PlayServicesObserver(val context: Context, val lifecycle: Lifecycle, val view: View) : LifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkForPlayServices() {
        if (!DeviceUtils.hasPlayServices(context)) {
            Snackbar.make(view, R.string.error_no_play_services, Snackbar.LENGTH_LONG).apply {
                // The context must be an AppCompatActivity, because it is cast here for the
                // install listener. Any other context makes the cast throw when Play Services is
                // missing.
                setAction(R.string.alert_dialog_install, PlayServicesInstallListener(context as AppCompatActivity))
                show()
            }
        }
    }
}
