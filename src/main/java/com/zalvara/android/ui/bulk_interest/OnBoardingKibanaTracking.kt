package com.zalvara.android.ui.bulk_interest

import com.zalvara.android.utils.tracking.IProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Tracks what the member does on the onboarding and bulk interest screens, as project events of
 * the onboarding project.
 */
class OnBoardingKibanaTracking(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: IProjectTracking
) {

    // The constant's name is sent as the event name.
    enum class Events {
        viewed,
        connect_pressed,
        skipped,
        to_top_pressed,
        confirmation_layer_closed,
        confirmation_layer_cancelled
    }

    @JvmOverloads
    fun trackEvent(event: String, profileId: String = "") {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.onboarding, event, profileId = profileId)
        )
    }
}
