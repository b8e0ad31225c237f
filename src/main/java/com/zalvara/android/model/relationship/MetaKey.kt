/*
 * Carries an EventTrackingData value plus string context fields, all defaulted except
 * eventJourney. It implements Serializable, and at runtime that needs the EventTrackingData value
 * to be serializable too.
 */
package com.zalvara.android.model.relationship

import com.zalvara.android.tracking.EventTrackingData
import java.io.Serializable

data class MetaKey(
        val eventJourney: EventTrackingData,
        val temp: String = "",
        val from_action: String="",
        val entryPoint: String = "",
        val profileId: String? = null): Serializable
