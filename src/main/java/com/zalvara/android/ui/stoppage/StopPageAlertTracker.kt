/*
 * Sends stop-page alert events to a Kafka-backed Snow Plow tracker under the alert_tracking_ab
 * schema. The companion builds the payload map of device, platform, bucket and member fields that
 * callers then pass to trackAlert.
 */
package com.zalvara.android.ui.stoppage

import android.os.Build
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.net.URLEncoder

class StopPageAlertTracker(private val kafkaTracker:SnowPlowKafkaTracker){

    /**
     * An Exception thrown by the tracker is printed and swallowed, so a failed send never reaches
     * the caller.
     */
    fun trackAlert(data: Map<String, Any>){
        try {
            kafkaTracker.track(
                schema = Schema.alert_tracking_ab,
                payload = data
            );
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    companion object TrackingParams{

        /**
         * The result is mutable, so callers can add fields. A null memberLogin becomes an empty
         * string, and the device id is URL-encoded as UTF-8.
         */
        fun buildTrackingParams(memberLogin: String?, stoppage: String, bucket: ExperimentBucket) : MutableMap<String, Any>{
            return mutableMapOf("stoppage_name" to stoppage,
                "device_id" to  URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
                "device_name" to Build.MANUFACTURER + "-" + Build.MODEL,
                "platform" to "native-android",
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "9.1.2",
                "bucket" to bucket.toString(),
                "member_login" to (memberLogin ?: "")
            )
        }
    }
}
