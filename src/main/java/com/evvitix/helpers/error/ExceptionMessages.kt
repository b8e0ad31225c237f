package com.evvitix.helpers.error

import java.net.SocketException
import java.net.UnknownHostException

fun messageFor(t: Exception): String {
    // SocketException is checked after UnknownHostException; any other exception gets the generic
    // message.
    return when (t) {
        is UnknownHostException -> "No Internet Connection!"
        is SocketException -> "Connection Timeout"
        else -> {
            "Something went wrong! Please try again later."
        }
    }
}
