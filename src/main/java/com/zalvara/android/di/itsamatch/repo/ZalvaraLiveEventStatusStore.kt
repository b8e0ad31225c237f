/*
 * Contract for fetching a nullable EventState and clearing cached state.
 */
package com.zalvara.android.di.itsamatch.repo

import com.zalvara.android.di.config.EventState

interface ZalvaraLiveEventStatusStore {
    suspend fun fetch(): EventState?

    fun reset()
}
