package com.evvitix.helpers.error

import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun messageFor(t: Exception): String {
    // SocketTimeoutException is checked after UnknownHostException; any other exception gets the generic
    // message.
    return when (t) {
        is UnknownHostException -> "No Internet Connection!"
        is SocketTimeoutException -> "Connection Timeout"
        else -> {
            "Something went wrong! Please try again later."
        }
    }
}
