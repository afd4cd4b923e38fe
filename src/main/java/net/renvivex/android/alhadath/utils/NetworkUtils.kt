/*
 * Checks and watches network connectivity and sends the user toward Wi-Fi. It offers a one-shot
 * internet check and a composable that keeps a connectivity callback registered while it stays in
 * composition. It also has helpers that switch Wi-Fi on or open its settings screen.
 */
package net.renvivex.android.alhadath.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * A missing service, active network or capabilities object each yields false through the null-safe
 * chain.
 */
fun checkInternetConnectivity(context: Context): Boolean {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    val network = connectivityManager?.activeNetwork
    val capabilities = connectivityManager?.getNetworkCapabilities(network)
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
}

@Composable
fun RegisterNetworkCallback(onAvailable: (Network) -> Unit, onLost: () -> Unit) {
    val context = LocalContext.current
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    // Create a remembered callback instance
    val networkCallback = remember {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                onAvailable(network)
            }

            override fun onLost(network: Network) {
                onLost()
            }
        }
    }

    // Keyed on Unit, so registration happens once on entering composition and is undone on leaving
    // it.
    DisposableEffect(Unit) {
        connectivityManager?.registerNetworkCallback(createNetworkRequest(), networkCallback)

        onDispose {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        }
    }
}

/**
 * Listing both transports lets the request match a network that uses either one.
 */
private fun createNetworkRequest(): NetworkRequest {
    return NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()
}

fun enableWifi(context: Context) {

    val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    wifiManager.isWifiEnabled = true

}

fun OpenWifiSettings(context: Context) {
    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
    // Launches only when some activity can handle the settings action; otherwise nothing happens.
    if (intent.resolveActivity(context.packageManager) != null) {
        if (context is ComponentActivity) {
            context.startActivityForResult(intent, 0)
        } else {
            context.startActivity(intent)
        }
    }
}
