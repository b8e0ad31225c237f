package com.zalvara.android.di.gamification.connected

import com.zalvara.android.di.gamification.connected.data.local.entity.InterestItem
import kotlinx.coroutines.flow.Flow

/**
 * Records the profiles the member connects with.
 */
interface ConnectedProfilesRepo {
    fun addConnectedProfile(profileId: String)
    fun insert(items: List<InterestItem>)

    /**
     * How many profiles are recorded, as it changes.
     */
    fun observeCount(): Flow<Int>

    /**
     * The recorded profiles; reads the database, so not on the main thread.
     */
    fun getConnectedProfiles(): List<InterestItem>
}
