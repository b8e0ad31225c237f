/*
 * Declares a single suspending call that returns the live event status wrapped in a Result.
 */
package com.zalvara.android.di.itsamatch.api

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_status.repository.network.model.ZalvaraLiveEventStatusNetworkResponse
import com.evvitix.helpers.error.Result

interface EventStatusApi {

    suspend fun fetch(): Result<ZalvaraLiveEventStatusNetworkResponse>

}
