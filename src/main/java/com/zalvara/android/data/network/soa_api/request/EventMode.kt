package com.zalvara.android.data.network.soa_api.request

/**
 * The relationship event that a request's metadata reports.
 */
enum class EventMode {
    INTEREST,
    ACCEPT,
    REMINDER,
    DECLINE,
    DELETE,
    CANCEL
}
