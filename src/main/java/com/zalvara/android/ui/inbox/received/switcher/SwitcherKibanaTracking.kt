package com.zalvara.android.ui.inbox.received.switcher

import com.zalvara.android.utils.tracking.IProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Tracks the member's switches between the stack and the listing of pending requests, as project
 * events of the pending switcher.
 */
class SwitcherKibanaTracking(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: IProjectTracking
) {

    // The constant's name is sent as the event name.
    enum class Events {
        switch_to_listing,
        switch_to_stack
    }

    fun trackEvent(event: Events) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.inbox_pending_switcher, event.name)
        )
    }
}
