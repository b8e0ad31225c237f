/*
 * Wraps a free-form event payload map sent as the request body.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

data class EventBody(
        val data: Map<String, Any>
)
