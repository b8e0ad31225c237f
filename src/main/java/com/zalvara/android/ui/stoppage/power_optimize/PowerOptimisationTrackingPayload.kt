package com.zalvara.android.ui.stoppage.power_optimize

import android.os.Build
import com.zalvara.android.tracking.BatteryOptimizationTrackingFirebaseEvent
import com.zalvara.android.utils.constants.AppConstants
import java.net.URLEncoder

/**
 * One battery optimisation event of a member: what happened (action) on which device.
 */
data class PowerOptimisationTrackingPayload(
    val memberlogin: String,
    val action: BatteryOptimizationTrackingFirebaseEvent
) {
    /**
     * Device id is URL-encoded; device name is manufacturer and model joined by a hyphen. The map
     * can take more keys (the event type) before it is sent.
     */
    fun toMap(): MutableMap<String, Any> = mutableMapOf(
        "memberlogin" to memberlogin,
        "action" to action.name,
        "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
        "device_name" to Build.MANUFACTURER + "-" + Build.MODEL
    )
}
