/*
 * Tracking event for changed app permissions, carrying a list of permission data entries;
 * getSource returns the constructor source.
 */
package com.zalvara.android.service.tracking

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.PermissionData

data class ZalvaraMeetPermissionChanged (private val source: String, val permissionData: List<PermissionData>) :
    TrackingEvent(source, "app_permissions_changed", "track_app_permissions_changed") {
    override fun getSource(): String = source
}
