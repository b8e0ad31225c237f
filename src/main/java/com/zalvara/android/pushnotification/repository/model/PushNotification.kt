/*
 * Mapped form of a network notification: payload is always present, and extras may be null.
 */
package com.zalvara.android.pushnotification.repository.model

data class PushNotification(
    val extras: Map<String, Any>?,
    val payload: Map<String, Any>
)
