/*
 * Event names for the location permission request and its two outcomes.
 */
package com.zalvara.android.tracking

enum class LocationPermissionEvent {

    location_permission_requested,
    location_permission_accepted,
    location_permission_denied

}
