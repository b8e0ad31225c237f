package com.zalvara.kmm.core.network.http

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * UnknownHostException is checked before SocketTimeoutException, and any other exception gets the
 * generic text.
 */
fun toUserMessage(e: Exception): String {
    return when (e) {
        is UnknownHostException -> "No Internet Connection!"
        is SocketTimeoutException -> "Connection Timeout"
        else -> "Something went wrong! Please try again later."
    }
}
