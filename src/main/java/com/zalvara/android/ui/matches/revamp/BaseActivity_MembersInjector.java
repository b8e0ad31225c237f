/*
 * Fills three fields of a BaseActivity. The constructor keeps a provider each for a
 * JourneyResolver, a NotificationRepo and a TrackerManager. injectMembers reads each provider once
 * per call and hands the value to a static setter that assigns the field directly, and the setters
 * can also be used one at a time without a provider.
 */
package com.zalvara.android.ui.matches.revamp;

import com.zalvara.android.repository.notification.NotificationRepo;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.tracking.metadata.JourneyResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Assignment order is journey resolver, repository, tracker manager; if one get() throws, the
   * later fields stay unchanged.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectEventJourneyFactory(instance, eventJourneyFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
  }

  private final Provider<JourneyResolver> eventJourneyFactoryProvider;

  private final Provider<NotificationRepo> repositoryProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  public BaseActivity_MembersInjector(Provider<JourneyResolver> eventJourneyFactoryProvider,
      Provider<NotificationRepo> repositoryProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    this.eventJourneyFactoryProvider = eventJourneyFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  /**
   * The JourneyResolver is stored in eventJourneyFactory, so the type and the field name differ.
   */
  public static void injectEventJourneyFactory(BaseActivity instance,
      JourneyResolver eventJourneyFactory) {
    instance.eventJourneyFactory = eventJourneyFactory;
  }

  public static void injectRepository(BaseActivity instance, NotificationRepo repo) {
    instance.repo = repo;
  }

  public static void injectTrackerManager(BaseActivity instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
