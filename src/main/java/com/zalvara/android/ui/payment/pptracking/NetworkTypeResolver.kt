/*
 * Maps the device's current network to a connection label for tracking payloads. It uses
 * NetworkCapabilities on API 23 and above, and the older NetworkInfo type elsewhere. Any other
 * transport, a missing service or no active network all give the empty default.
 */
package com.zalvara.android.ui.payment.pptracking

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkTypeResolver {

    /**
     * Resolves the active connection type as "Wifi", "Mobile" or an empty string
     */
    @JvmStatic
    fun getConnectionType(context: Context): String {
        var result = ""
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm?.run {
                // This is null when no network is active, which leaves result unchanged.
                cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                    result = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
                        else -> ""
                    }
                }
            }
        } else {
            cm?.run {
                cm.activeNetworkInfo?.run {
                    result = when (type) {
                        ConnectivityManager.TYPE_WIFI -> "Wifi"
                        ConnectivityManager.TYPE_MOBILE -> "Mobile"
                        else -> ""
                    }
                }
            }
        }
        return result
    }
}
