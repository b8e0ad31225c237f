/*
 * Gives implementing classes a MeetVoipTracker extension that records a miscellaneous event for
 * the view-contact-details click on the chats screen.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.extension

import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData
import com.zalvara.android.meet.tracking.MeetVoipTracker

interface ViewContactExtensions {
    fun MeetVoipTracker.trackViewContact() {
        track(
            MeetVoipTrackerData.VOIPMiscellaneousTrackerData(
                "chats_screen_view_contact_details_click"
            )
        )
    }
}
