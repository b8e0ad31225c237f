package com.zalvara.android.utils.tracking.kafka_tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KafkaTrackingRepo(private val kafkaTrackingClient: KafkaTrackingClient) {
    /**
     * Fire and forget: the Resource result is thrown away and the caller is never told of failure.
     * Each call makes a new scope that nothing holds or cancels.
     */
    fun track(accessToken: String, memberlogin: String, payload: KafkaTrackingPayload) {
        CoroutineScope(Dispatchers.IO).launch { kafkaTrackingClient.track(accessToken, memberlogin, payload) }
    }
}
