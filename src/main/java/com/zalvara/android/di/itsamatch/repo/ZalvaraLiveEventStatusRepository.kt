/*
 * Returns the live event status as an EventState, or null, and keeps the last successful network
 * response in memory. When the injected experiment bucket is A, fetch returns null before any
 * other step. When ZalvaraLiveFlags.enabled is false and a response is cached, it maps that
 * response. Otherwise it calls the API on the networkIO dispatcher and maps the result. reset
 * clears the cache, so the next fetch that passes the bucket check calls the network.
 */
package com.zalvara.android.di.itsamatch.repo

import com.zalvara.android.di.itsamatch.api.EventStatusApi
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_status.repository.network.model.ZalvaraLiveEventStatusNetworkResponse
import com.zalvara.android.di.config.EventState
import com.zalvara.android.di.config.EventStateMapper
import com.zalvara.android.di.config.EventStatusRequest
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.error.Error
import com.evvitix.helpers.error.Success
import javax.inject.Provider
import kotlinx.coroutines.withContext

class ZalvaraLiveEventStatusRepository(
    private val zalvaraLiveEventStatusApi: EventStatusApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val mapEventState: EventStateMapper,
    private val zalvaraLiveWidgetExperiment: Provider<ExperimentBucket>,
) : ZalvaraLiveEventStatusStore {

    /**
     * Holds the data of the last Success. It is read only while the flag is off, so with the flag
     * on every fetch calls the network but still refreshes this value.
     */
    private var cachedResponse: ZalvaraLiveEventStatusNetworkResponse? = null

    override suspend fun fetch(): EventState? {
        if (zalvaraLiveWidgetExperiment.get() == ExperimentBucket.A) {
            return null
        }

        if (ZalvaraLiveFlags.enabled.not()) {
            val cached = cachedResponse
            if (cached != null) {
                return mapEventState.map(
                    EventStatusRequest(
                        zalvaraLiveEventStatusNetworkResponse = cached
                    )
                ).eventState
            }
        }

        val response = withContext(appCoroutineDispatchers.networkIO) {
            zalvaraLiveEventStatusApi.fetch()
        }

        return when (response) {
            is Error -> {
                // A failed call leaves the cache untouched, and the caller gets null.
                null
            }
            is Success -> {
                cachedResponse = response.data
                mapEventState.map(EventStatusRequest(zalvaraLiveEventStatusNetworkResponse = response.data)).eventState
            }
        }
    }

    override fun reset() {
        cachedResponse = null
    }
}
