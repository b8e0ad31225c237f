/*
 * Starts the stack inbox: hides the header, shows a shimmer, reads the inbox and filtered-out
 * counts, then posts an empty state, opens the filtered-out listing, or runs onQuery.
 */
package com.zalvara.android.ui.inbox.stack

import androidx.lifecycle.viewModelScope
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.launch

internal suspend fun StackInboxViewModel.`runStart`() {
    send(_state, StackInboxViewState.HideHeader)
    send(_state, StackInboxViewState.ShowShimmer)
    val countsMap = countRepo.fetchCounts(listOf(ProfileTypeConstants.received_inbox, ProfileTypeConstants.received_filtered_out))
    // A null map or a missing entry counts as zero.
    val inboxTotal = countsMap?.get(ProfileTypeConstants.received_inbox)?.total ?: 0
    val filteredOutTotal = countsMap?.get(ProfileTypeConstants.received_filtered_out)?.total ?: 0
    when {
        inboxTotal == 0 && filteredOutTotal == 0 -> {
            postEmptyState()
        }
        // With inbox 0 and filtered-out 3, this switches only if allowed; otherwise the next
        // branch posts the empty state.
        inboxTotal == 0 && allowFilteredOutProfiles -> {
            viewModelScope.launch { switchToFilterOutListing() }
        }
        inboxTotal == 0 -> {
            postEmptyState()
        }
        else -> onQuery()
    }
}
