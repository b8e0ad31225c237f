/*
 * Extension on MeetVoipTracker that turns a call type into a call-initiate event name and sends it
 * as call tracking data.
 */
package com.zalvara.android.meet.voip.tracking.ext

import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.ui.chat.meet.receivers.CallType

fun MeetVoipTracker.trackCallInitiate(callType: CallType, profileId: String) {
    // Any call type other than Voice, not only video, produces the video event name.
    val event = if (callType == CallType.Voice) {
        "voice_call_initiate_click"
    } else {
        "video_call_initiate_click"
    }
    track(MeetVoipTrackerData.CallTrackerData(event, profileId))
}
