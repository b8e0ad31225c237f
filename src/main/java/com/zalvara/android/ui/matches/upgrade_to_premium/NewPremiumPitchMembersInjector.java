/*
 * Writes the given MeetVoipTracker into the meetTrackerVOIP field of an existing NewPremiumPitch
 * instance.
 */
package com.zalvara.android.ui.matches.upgrade_to_premium;

import com.zalvara.android.meet.tracking.MeetVoipTracker;

public final class NewPremiumPitchMembersInjector {

    public static void injectPitchType(NewPremiumPitch instance, MeetVoipTracker meetTrackerVOIP) {
        instance.meetTrackerVOIP = meetTrackerVOIP;
    }
}
