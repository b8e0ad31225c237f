/*
 * Wraps the nullable network status response that EventStateMapper.map reads, where null yields no
 * state.
 */
package com.zalvara.android.di.config

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_status.repository.network.model.ZalvaraLiveEventStatusNetworkResponse

data class EventStatusRequest(
    val zalvaraLiveEventStatusNetworkResponse: ZalvaraLiveEventStatusNetworkResponse?,
)
