/*
 * Reports whether the device has an active network that uses Wi-Fi, cellular or Ethernet
 * transport.
 */
package com.example.mobileads.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun isNetworkAvailable(context: Context?): Boolean {
    var result = false
    // A missing context, service, network or capabilities returns false, and any exception thrown
    // here leaves result false.
    try {
        if (context == null) return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false

        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Only the transport is checked, not whether internet access is validated.
        result = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } catch (_: Exception) {
    }

    return result
}
