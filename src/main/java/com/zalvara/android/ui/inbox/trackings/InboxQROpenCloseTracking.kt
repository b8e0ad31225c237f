/*
 * Sends QR open/close events for the inbox: trackEvent builds a generic project payload under
 * inbox_qr_open_close, using the enum constant's name as the event label, and hands it to the
 * Kafka tracker with the generic schema.
 */
package com.zalvara.android.ui.inbox.trackings

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class InboxQROpenCloseTracking (private val projectTracking: ProjectTracking, private val kafkaTracker: SnowPlowKafkaTracker)  {
    enum class Events{
        viewed,
        opened,
        close,
    }

    fun trackEvent(event:Events){
        val tracking = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.inbox_qr_open_close,event.name);
        kafkaTracker.track(Schema.generic_project_tracking_schema, tracking)
    }
}
