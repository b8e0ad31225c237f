/*
 * Records a call rating submission through the feedback fragment's VoIP tracker, as an extension
 * usable only where an implementer is in scope.
 */
package com.zalvara.android.meet.analytics

import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.MeetFeedbackFragment

interface RatingAnalytics{
    companion object RatingAnalyticsHolder

    fun MeetFeedbackFragment.trackRatingSubmission(
        callType: CallType,
        problems: List<String>,
        profileId: String,
        rating: Int
    ) {
        // Any call type other than Voice is reported as a video rating; the problems, profile id
        // and rating are passed through unchanged.
        meetTrackerVOIP.track(
            MeetVoipTrackerData.CallRatingTrackerData(
                if (callType == CallType.Voice) {
                    "voice_call_rating_submit_click"
                } else {
                    "video_call_rating_submit_click"
                }, problems, profileId, rating
            )
        )
    }
}
