/*
 * Tracks a click on a chat call's upgrade button: Voice uses the voice event name, every other
 * CallType uses the video one, and either is sent as a miscellaneous VoIP tracker entry.
 */
package com.zalvara.android.chat.tracking2

import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.ui.chat.meet.receivers.CallType

fun MeetVoipTracker.trackUpgradeButton(callType: CallType) {
    val eventName = if (callType == CallType.Voice) {
        "chat_screen_voice_call_upgrade_click"
    } else {
        "chats_screen_video_call_upgrade_click"
    }
    track(MeetVoipTrackerData.VOIPMiscellaneousTrackerData(eventName))
}
