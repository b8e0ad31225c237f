/*
 * Event names for checking device location: the request, the setting on or off, availability, and
 * the capture result.
 */
package com.zalvara.android.tracking

enum class LocationStatusEvent {
    location_status_requested,
    location_status_device_location_enable,
    location_status_device_location_disable,
    location_status_available,
    location_status_not_available,
    location_status_capture_successful,
    location_status_capture_fail
}
