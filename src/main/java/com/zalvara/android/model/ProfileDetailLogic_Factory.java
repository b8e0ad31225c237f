/*
 * Supplies ProfileDetailLogic instances. On each get() it pulls a ProfileDetailActions and a
 * TrackerManager from its two providers and passes them, in that order, to the constructor. create
 * and the constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.zalvara.android.model;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailLogic_Factory implements Factory<ProfileDetailLogic> {
  private final Provider<ProfileDetailActions> repoProvider;

  private final Provider<TrackerManager> trackerProvider;

  public ProfileDetailLogic_Factory(Provider<ProfileDetailActions> repoProvider,
      Provider<TrackerManager> trackerProvider) {
    this.repoProvider = repoProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The field named repoProvider carries ProfileDetailActions, not a repository type. Both
   * providers are queried again on every call.
   */
  @Override
  public ProfileDetailLogic get() {
    return newInstance(repoProvider.get(), trackerProvider.get());
  }

  public static ProfileDetailLogic_Factory create(Provider<ProfileDetailActions> repoProvider,
      Provider<TrackerManager> trackerProvider) {
    return new ProfileDetailLogic_Factory(repoProvider, trackerProvider);
  }

  public static ProfileDetailLogic newInstance(ProfileDetailActions repo, TrackerManager tracker) {
    return new ProfileDetailLogic(repo, tracker);
  }
}
