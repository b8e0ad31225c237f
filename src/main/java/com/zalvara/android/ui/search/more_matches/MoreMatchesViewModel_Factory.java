/*
 * Dagger factory that builds MoreMatchesViewModel from three providers kept in final fields. It
 * caches nothing. Each get() asks every provider for a fresh value and constructs a new view
 * model, so any reuse of the dependencies depends on the providers themselves.
 */
package com.zalvara.android.ui.search.more_matches;

import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.ui.matches.revamp.nudge.NudgeExperiments;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

public final class MoreMatchesViewModel_Factory implements Factory<MoreMatchesViewModel> {
  private final javax.inject.Provider<ProfileDetailActions> profileProvider;

  private final javax.inject.Provider<ProfilePagingCache> viewModelProvider;

  private final javax.inject.Provider<NudgeExperiments> nudgeProvider;

  public MoreMatchesViewModel_Factory(javax.inject.Provider<ProfileDetailActions> profileProvider,
      javax.inject.Provider<ProfilePagingCache> viewModelProvider, javax.inject.Provider<NudgeExperiments> nudgeProvider) {
    this.profileProvider = profileProvider;
    this.viewModelProvider = viewModelProvider;
    this.nudgeProvider = nudgeProvider;
  }

  @Override
  public MoreMatchesViewModel get() {
    // Values are fetched in constructor-argument order: profile actions, then the paging cache,
    // then the nudge experiments.
    return new MoreMatchesViewModel(profileProvider.get(), viewModelProvider.get(), nudgeProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It only stores the providers and
   * fetches nothing until get() is called.
   */
  public static MoreMatchesViewModel_Factory create(
      javax.inject.Provider<ProfileDetailActions> profileProvider,
      javax.inject.Provider<ProfilePagingCache> viewModelProvider, javax.inject.Provider<NudgeExperiments> nudgeProvider) {
    return new MoreMatchesViewModel_Factory(profileProvider, viewModelProvider, nudgeProvider);
  }
}
