/*
 * Fills three tracking fields on a base fragment by direct assignment, one per method, so any
 * method left uncalled leaves its field as it was.
 */
package com.zalvara.android.ui.matches;

import com.zalvara.android.meet.tracking.MeetVoipTracker;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.ui.chat.MeetEventTracker;

public final class BaseFragmentInjector {
  public static void injectEventJourneyFactory(BaseFragment instance,
      JourneyResolver eventJourneyFactory) {
    instance.eventJourneyFactory = eventJourneyFactory;
  }

  public static void injectMeetTrackerVOIP(BaseFragment instance, MeetVoipTracker meetTrackerVOIP) {
    instance.meetTrackerVOIP = meetTrackerVOIP;
  }

  /**
   * The parameter is stored in zalvaraMeetTracker, while the VoIP tracker above goes to
   * meetTrackerVOIP.
   */
  public static void injectZalvaraMeetTracker(BaseFragment instance,
      MeetEventTracker zalvaraMeetTracker) {
    instance.zalvaraMeetTracker = zalvaraMeetTracker;
  }
}
