package com.zalvara.android.tracking

/**
 * Events of the battery optimization prompt. The constant's name is the event name that is sent.
 */
enum class BatteryOptimizationTrackingFirebaseEvent {
    battery_optimization_event_received,
    battery_optimization_layer_show
}
