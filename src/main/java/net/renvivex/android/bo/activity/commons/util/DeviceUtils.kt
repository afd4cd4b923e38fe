/*
 * Two yes-or-no device checks, each answered by asking a system service on every call. One reads
 * the capabilities of the current default network; the other compares the availability result of
 * Google Play services with success.
 */
package net.renvivex.android.bo.activity.commons.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object DeviceUtils {

    /**
     * True when the active network can reach the internet.
     */
    fun hasNetworkConnection(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities known for it, the lookup yields null and the
        // check returns false at once.
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * True when Google Play services are installed and usable.
     */
    fun hasPlayServices(context: Context): Boolean =
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
