/*
 * Refreshes the stored count for one inbox screen by first mapping the screen to its profile type.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.repo.counts.ProfileListCountRepo

class InboxCountsUpdater(private val countRepo: ProfileListCountRepo) {
    fun updateCounts(screen: INBOX_SCREEN) {
        val profileType = InboxScreenMapper.mapToProfileType(screen)
        countRepo.updateCount(profileType)
    }
}
