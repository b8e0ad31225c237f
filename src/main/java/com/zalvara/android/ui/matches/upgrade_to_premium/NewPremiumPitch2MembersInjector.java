/*
 * Writes the given MeetVoipTracker into the meetTrackerVOIP field of an existing NewPremiumPitch2
 * instance.
 */
package com.zalvara.android.ui.matches.upgrade_to_premium;

import com.zalvara.android.meet.tracking.MeetVoipTracker;

public final class NewPremiumPitch2MembersInjector {

    public static void injectPitchType(NewPremiumPitch2 instance, MeetVoipTracker meetTrackerVOIP) {
        instance.meetTrackerVOIP = meetTrackerVOIP;
    }
}
