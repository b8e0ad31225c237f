/*
 * Fills the injected fields of a FullScreenCallActivity from seven providers. Building the
 * injector, directly or through create, only stores the providers. Nothing is fetched until
 * injectMembers runs. That method calls get on each provider and hands each result to a static
 * setter. The first three values go into inherited fields through BaseActivity_MembersInjector,
 * and the last four go into fields the activity declares itself.
 */
package com.zalvara.android.ui.chat.meet.ui;

import com.zalvara.android.meet.tracking.MeetVoipTracker;
import com.zalvara.android.repository.notification.NotificationRepo;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenCallActivity_MembersInjector implements MembersInjector<FullScreenCallActivity> {
  /**
   * This provider and the next two feed fields of the base activity. Those fields are set through
   * BaseActivity_MembersInjector, not by a setter in this class.
   */
  private final Provider<JourneyResolver> eventJourneyFactoryProvider;

  private final Provider<NotificationRepo> repoProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<MeetEventTracker> zalvaraMeetTrackerProvider;

  private final Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

  private final Provider<MeetVoipTracker> meetTrackerVOIPProvider;

  private final Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider;

  /**
   * Only stores the seven providers and calls get on none of them, so no dependency is resolved
   * when the injector is built. The parameter order is the one create forwards, so the two
   * signatures must change together.
   */
  public FullScreenCallActivity_MembersInjector(
      Provider<JourneyResolver> eventJourneyFactoryProvider,
      Provider<NotificationRepo> repoProvider, Provider<TrackerManager> trackerManagerProvider,
      Provider<MeetEventTracker> zalvaraMeetTrackerProvider,
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider,
      Provider<MeetVoipTracker> meetTrackerVOIPProvider,
      Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider) {
    this.eventJourneyFactoryProvider = eventJourneyFactoryProvider;
    this.repoProvider = repoProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.zalvaraMeetManagerProvider = zalvaraMeetManagerProvider;
    this.meetTrackerVOIPProvider = meetTrackerVOIPProvider;
    this.zalvaraMeetPermissionStateProvider = zalvaraMeetPermissionStateProvider;
  }

  /**
   * Static factory whose parameter order matches the constructor one for one. It adds no logic
   * beyond calling new.
   */
  public static MembersInjector<FullScreenCallActivity> create(
      Provider<JourneyResolver> eventJourneyFactoryProvider,
      Provider<NotificationRepo> repoProvider, Provider<TrackerManager> trackerManagerProvider,
      Provider<MeetEventTracker> zalvaraMeetTrackerProvider,
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider,
      Provider<MeetVoipTracker> meetTrackerVOIPProvider,
      Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider) {
    return new FullScreenCallActivity_MembersInjector(eventJourneyFactoryProvider, repoProvider, trackerManagerProvider, zalvaraMeetTrackerProvider, zalvaraMeetManagerProvider, meetTrackerVOIPProvider, zalvaraMeetPermissionStateProvider);
  }

  /**
   * Each static setter assigns a field of the activity directly, so that field must not be
   * private. Code that already holds a resolved value can use these setters to set one field
   * without going through a provider.
   */
  public static void injectMeetTrackerVOIP(FullScreenCallActivity instance,
      MeetVoipTracker meetTrackerVOIP) {
    instance.meetTrackerVOIP = meetTrackerVOIP;
  }

  public static void injectZalvaraMeetManager(FullScreenCallActivity instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }

  public static void injectZalvaraMeetPermissionState(FullScreenCallActivity instance,
      MeetPermissionState zalvaraMeetPermissionState) {
    instance.zalvaraMeetPermissionState = zalvaraMeetPermissionState;
  }

  public static void injectZalvaraMeetTracker(FullScreenCallActivity instance,
      MeetEventTracker zalvaraMeetTracker) {
    instance.zalvaraMeetTracker = zalvaraMeetTracker;
  }

  /**
   * Calls get on every provider each time it runs, so whether the activity receives a shared or a
   * fresh object depends on how each provider is bound. Base activity fields are set before the
   * activity's own. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(FullScreenCallActivity instance) {
    BaseActivity_MembersInjector.injectEventJourneyFactory(instance, eventJourneyFactoryProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repoProvider.get());
    BaseActivity_MembersInjector.injectTrackerManager(instance, trackerManagerProvider.get());
    injectZalvaraMeetTracker(instance, zalvaraMeetTrackerProvider.get());
    injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
    injectMeetTrackerVOIP(instance, meetTrackerVOIPProvider.get());
    injectZalvaraMeetPermissionState(instance, zalvaraMeetPermissionStateProvider.get());
  }
}
