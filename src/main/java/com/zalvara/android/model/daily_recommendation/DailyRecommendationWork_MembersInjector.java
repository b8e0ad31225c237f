/*
 * Sets the repo field of an existing DailyRecommendationWork, either from a stored provider
 * through injectMembers or from a value given directly to the static injectRepo.
 */
package com.zalvara.android.model.daily_recommendation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DailyRecommendationWork_MembersInjector implements MembersInjector<DailyRecommendationWork> {
  private final Provider<IDailyRecommendationRepo> repoProvider;

  public DailyRecommendationWork_MembersInjector(Provider<IDailyRecommendationRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<DailyRecommendationWork> create(
      Provider<IDailyRecommendationRepo> repoProvider) {
    return new DailyRecommendationWork_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(DailyRecommendationWork instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null repo is stored as is. The field has
   * to be reachable from this package.
   */
  public static void injectRepo(DailyRecommendationWork instance, IDailyRecommendationRepo repo) {
    instance.repo = repo;
  }
}
