/*
 * Turns each connectivity broadcast into one true/false call on the listener currently set; while
 * none is set, the broadcast is read and dropped.
 */
package com.zalvara.android.service.photo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Tells its listener whether the device is online each time connectivity changes.
 */
class ConnectivityReceiverPhotos : BroadcastReceiver() {

    interface ConnectivityListener {
        fun onConnectivityChanged(connected: Boolean)
    }

    private var listener: ConnectivityListener? = null

    fun setListener(listener: ConnectivityListener) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing service or no active network counts as offline: the ?. chain yields null, and
        // null == true is false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        val connected = manager?.activeNetworkInfo?.isConnected == true
        listener?.onConnectivityChanged(connected)
    }
}
