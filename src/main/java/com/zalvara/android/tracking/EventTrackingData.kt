package com.zalvara.android.tracking

import com.google.gson.Gson
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import java.io.Serializable

/**
 * Holds information related to evt_ref and evt_loc for analytical purposes.
 *
 * @property eventSource Represents the evt_ref.
 * @property eventLocation Represents the evt_loc.
 */
data class EventTrackingData(
    val eventSource: EventSource = "",
    val eventLocation: EventLocation = "",
    val channel: String = "",
    val source: String = "",
    val actionSource: String = "",
    val paymentSource: String = "",
    val profileType: ProfileTypeConstants? = null,
    val tab: TAB? = null
):Serializable{
    /**
     * Only evt_ref and evt_loc go into the map; the other fields are not included.
     */
    fun toTrackingMap(): Map<String, String>
            = mapOf(
        "evt_ref" to eventSource,
        "evt_loc" to eventLocation
    )

    /**
     * Printed as JSON through Gson, so the text follows the field names.
     */
    override fun toString(): String {
       return Gson().toJson(this)
    }
}
