package com.zalvara.android.tracking

/** The journey data that screens pass on: the same record as EventTrackingData. */
typealias EventJourney = EventTrackingData
