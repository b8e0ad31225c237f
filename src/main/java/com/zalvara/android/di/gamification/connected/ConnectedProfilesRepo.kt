/*
 * Takes profiles by id one at a time or as a batch of interest items, and gives them back as a
 * live count or one full list.
 */
package com.zalvara.android.di.gamification.connected

import com.zalvara.android.di.gamification.connected.data.local.entity.InterestItem
import kotlinx.coroutines.flow.Flow

/**
 * Records the profiles the member connects with.
 */
interface ConnectedProfilesRepo {
    fun addConnectedProfile(profileId: String)
    fun insert(items: List<InterestItem>)
    fun observeCount(): Flow<Int>
    fun getAll(): List<InterestItem>
}
