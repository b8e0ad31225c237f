/*
 * Sealed set of VOIP event records that MeetVoipTracker dispatches on, one subtype per analytics
 * schema. Each subtype carries the event name plus the fields its schema needs.
 */
package com.zalvara.android.meet.voip.tracking.data

sealed class MeetVoipTrackerData {

    data class CallTrackerData(val event:String, val profileId:String):MeetVoipTrackerData()

    data class CallRatingTrackerData(val event: String,
                                     val problems:List<String>,
                                     val profileId: String,
                                     val stars:Int) : MeetVoipTrackerData()

    data class DuringCallTrackerData(val callId:String,
                                     val duration:Int,
                                     val event: String,
                                     val profileId: String) : MeetVoipTrackerData()

    /**
     * Unlike its siblings, event here is mutable and nullable, defaulting to an empty string. The
     * constructor is internal, so only this module can create instances.
     */
    data class MeetSettingTrackerData internal constructor(var event: String? = "") : MeetVoipTrackerData()

    data class PermissionBannerTrackerData(val event: String): MeetVoipTrackerData()

    data class VOIPMiscellaneousTrackerData(val event: String):MeetVoipTrackerData()

}
