/*
 * Sends notification events and their campaign attribution to the Snowplow Kafka tracker, each
 * under its own schema. Both payloads start from NotificationTrackingPayload.toTrackingMap and are
 * then reshaped by buildTrackingMap or buildCampaignMap. track runs both steps inside one catch. A
 * failure there is printed and not rethrown, and a failure in the first step also skips the
 * campaign step. trackNotification and trackCampaign catch nothing.
 */
package com.zalvara.android.tracking2

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class NotificationTracker(
    private val tracker: SnowPlowKafkaTracker
) {

    fun track(
        data: NotificationTrackingPayload,
        trackCampaign: Boolean = true
    ) {

        try {

            // Event code "1" maps to "Delivered" in eventNameFromCode. Such events skip
            // notification tracking but still reach campaign tracking when trackCampaign is true.
            if ("1" != data.event) {
                val trackingMap = NotificationTrackingPayload
                    .buildTrackingMap(data.toTrackingMap())

                tracker.track(
                    Schema.notification_tracking,
                    trackingMap
                )
            }
            // ------------------------------------------------------------
            // CAMPAIGN TRACKING
            // ------------------------------------------------------------
            if (trackCampaign) {
                trackCampaign(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackNotification(data: NotificationTrackingPayload) {
        val trackingMap = NotificationTrackingPayload
            .buildTrackingMap(data.toTrackingMap())

        tracker.track(
            Schema.notification_tracking,
            trackingMap
        )
    }



    fun trackCampaign(data: NotificationTrackingPayload) {

        val campaignMap = NotificationTrackingPayload
            .buildCampaignMap(data.toTrackingMap())

        tracker.track(
            Schema.notification_campaign_tracking_snowplow,
            campaignMap
        )
    }

}
