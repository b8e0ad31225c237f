package com.zalvara.android.data.network.soa_api.request

/**
 * What an update does to a request; value is what the requests API expects as "action".
 */
enum class ActionType(val value: String) {
    ACCEPTED("accepted"),
    SEND("send"),
    EVENT("event"),
    SEND_REMINDER("reminder"),
    SEND_ACCEPTED("send_accepted"),
    DECLINED("declined"),
    DELETED("deleted"),
    CANCELLED("cancelled")
}
