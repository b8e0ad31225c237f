/*
 * Dagger factory that builds an AppRatingLaunchUseCase from an AppRatingRepository provider.
 */
package com.zalvara.android.ui.app_rating;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppRatingLaunchUseCase_Factory implements Factory<AppRatingLaunchUseCase> {
  private final Provider<AppRatingRepository> repoProvider;

  public AppRatingLaunchUseCase_Factory(Provider<AppRatingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static AppRatingLaunchUseCase_Factory create(Provider<AppRatingRepository> repoProvider) {
    return new AppRatingLaunchUseCase_Factory(repoProvider);
  }

  /**
   * Resolves the repository on each call and wraps it in a new use case, so two calls yield two
   * use-case objects; whether they share one repository depends on how that provider is bound.
   */
  @Override
  public AppRatingLaunchUseCase get() {
    return new AppRatingLaunchUseCase(repoProvider.get());
  }
}
