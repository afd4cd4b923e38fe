/*
 * A click listener that, on each tap, asks GoogleApiAvailability to make Play services available
 * for the held activity, prompting the user if needed.
 */
package net.renvivex.android.bo.activity.commons.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesInstallListener(context: AppCompatActivity) : View.OnClickListener {

    val ctx: AppCompatActivity = context

    override fun onClick(view: View) {
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(ctx)
    }

}
