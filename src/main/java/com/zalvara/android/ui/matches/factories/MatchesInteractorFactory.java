/*
 * Builds a MatchesInteractor on demand as a Dagger Factory. It holds three providers, and on each
 * get() it pulls one value from each and passes them to the MatchesInteractor constructor in this
 * order: profile detail actions, membership tag, experiment bucket. create and the constructor are
 * two equivalent ways to build the factory.
 */
package com.zalvara.android.ui.matches.factories;

import com.zalvara.android.model.relationship.MembershipTagEnum;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesInteractorFactory implements Factory<MatchesInteractor> {
  private final Provider<ProfileDetailActions> profileDetailActionsProvider;

  private final Provider<MembershipTagEnum> membershipTagProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  public MatchesInteractorFactory(Provider<ProfileDetailActions> profileDetailActionsProvider,
      Provider<MembershipTagEnum> membershipTagProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.profileDetailActionsProvider = profileDetailActionsProvider;
    this.membershipTagProvider = membershipTagProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  public static MatchesInteractorFactory create(
      Provider<ProfileDetailActions> profileDetailActionsProvider,
      Provider<MembershipTagEnum> membershipTagProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new MatchesInteractorFactory(profileDetailActionsProvider, membershipTagProvider, experimentBucketProvider);
  }

  /**
   * Each call constructs a new MatchesInteractor and calls get() on every provider again, so
   * whether interactors share their three arguments depends on how those providers are bound.
   */
  @Override
  public MatchesInteractor get() {
    return new MatchesInteractor(profileDetailActionsProvider.get(), membershipTagProvider.get(), experimentBucketProvider.get());
  }
}
