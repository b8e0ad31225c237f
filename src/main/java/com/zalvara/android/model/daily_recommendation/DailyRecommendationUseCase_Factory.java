/*
 * Supplies DailyRecommendationUseCase by reading an IDailyRecommendationRepo and a
 * ProfileDetailActions from two providers on each get() and passing them to the constructor. The
 * repo slot is typed by the interface, so which implementation arrives is decided by the binding
 * behind repoProvider.
 */
package com.zalvara.android.model.daily_recommendation;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyRecommendationUseCase_Factory implements Factory<DailyRecommendationUseCase> {
  private final Provider<IDailyRecommendationRepo> repoProvider;

  private final Provider<ProfileDetailActions> profileRepoProvider;

  public DailyRecommendationUseCase_Factory(Provider<IDailyRecommendationRepo> repoProvider,
      Provider<ProfileDetailActions> profileRepoProvider) {
    this.repoProvider = repoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public DailyRecommendationUseCase get() {
    return newInstance(repoProvider.get(), profileRepoProvider.get());
  }

  public static DailyRecommendationUseCase_Factory create(
      Provider<IDailyRecommendationRepo> repoProvider,
      Provider<ProfileDetailActions> profileRepoProvider) {
    return new DailyRecommendationUseCase_Factory(repoProvider, profileRepoProvider);
  }

  /**
   * The first argument is the recommendation repository and the second the profile actions, and
   * the constructor receives them in that order.
   */
  public static DailyRecommendationUseCase newInstance(IDailyRecommendationRepo repo,
      ProfileDetailActions profileRepo) {
    return new DailyRecommendationUseCase(repo, profileRepo);
  }
}
