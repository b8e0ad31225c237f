package com.zalvara.android.push.notification.handler.amplifier

/**
 * Tells the push amplifier whether a member is now logged in or has logged out.
 */
data class RequestDTO(val isloggedIn: Boolean)
