/*
 * Sends one cross-platform tracking event for each sort and filter choice, under the
 * inbox_filter_and_sort project. The label joins the two enum names with an underscore, so newest
 * with by_premium gives newest_by_premium. The ContextOf name, Listing or Stack, is sent as
 * contextOf, so renaming any of these constants changes the tracked values.
 */
package com.zalvara.android.ui.inbox.received.revamp.sorting

import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking.ProjectNames
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking.TrackPayload

class InboxFilterAndSortKibanaTracking
constructor(private val tracking: CrossPlatformProjectTracking) {

    fun trackSortAndFilter(contextOf: ContextOf, sort: Sort, filter: Filter) {
        tracking.track(
            TrackPayload(
                ProjectNames.inbox_filter_and_sort, "${sort.name}_${filter.name}", ExperimentBucket.O, contextOf = contextOf.name
            )
        )
    }

    enum class ContextOf {
        Listing,
        Stack
    }
}
