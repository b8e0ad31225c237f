package com.zalvara.android.data.network.soa_api.request

/**
 * The kind of request between two members; value is what the requests API expects as "type".
 */
enum class RequestType(val value: String) {
    CONNECT("connect"),
    PHOTO("photo")
}
