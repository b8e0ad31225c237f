/*
 * Injects two tracker objects into a MeetFeedbackFragment. The constructor and create only keep
 * the providers. injectMembers resolves both providers and passes each value to its static setter.
 */
package com.zalvara.android.ui.chat.meet.ui;

import com.zalvara.android.meet.tracking.MeetVoipTracker;
import com.zalvara.android.ui.chat.MeetEventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetFeedbackFragment_MembersInjector implements MembersInjector<MeetFeedbackFragment> {
  private final Provider<MeetEventTracker> feedbackTrackerProvider;

  private final Provider<MeetVoipTracker> meetTrackerVOIPProvider;

  public MeetFeedbackFragment_MembersInjector(
      Provider<MeetEventTracker> feedbackTrackerProvider,
      Provider<MeetVoipTracker> meetTrackerVOIPProvider) {
    this.feedbackTrackerProvider = feedbackTrackerProvider;
    this.meetTrackerVOIPProvider = meetTrackerVOIPProvider;
  }

  public static MembersInjector<MeetFeedbackFragment> create(
      Provider<MeetEventTracker> feedbackTrackerProvider,
      Provider<MeetVoipTracker> meetTrackerVOIPProvider) {
    return new MeetFeedbackFragment_MembersInjector(feedbackTrackerProvider, meetTrackerVOIPProvider);
  }

  /**
   * Plain field assignment, so feedbackTracker on the fragment must not be private. The setter has
   * no null check, so whatever the provider returns is stored as is.
   */
  public static void injectFeedbackTracker(MeetFeedbackFragment instance,
      MeetEventTracker feedbackTracker) {
    instance.feedbackTracker = feedbackTracker;
  }

  public static void injectMeetTrackerVOIP(MeetFeedbackFragment instance,
      MeetVoipTracker meetTrackerVOIP) {
    instance.meetTrackerVOIP = meetTrackerVOIP;
  }

  /**
   * Resolves the feedback tracker before the VoIP tracker. If the first get throws, neither field
   * is set.
   */
  @Override
  public void injectMembers(MeetFeedbackFragment instance) {
    injectFeedbackTracker(instance, feedbackTrackerProvider.get());
    injectMeetTrackerVOIP(instance, meetTrackerVOIPProvider.get());
  }
}
