/*
 * Fills two fields of a MatchesActivity2. injectMembers takes an AppRatingLauncher and a
 * ViewModelProvider.Factory from the stored providers and assigns them through the static setters,
 * the rating launcher first.
 */
package com.zalvara.android.ui.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.app_rating.AppRatingLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchesActivity2_MembersInjector implements MembersInjector<MatchesActivity2> {
  @Override
  public void injectMembers(MatchesActivity2 instance) {
    injectAppRating(instance, appRatingProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<AppRatingLauncher> appRatingProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MatchesActivity2_MembersInjector(Provider<AppRatingLauncher> appRatingProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appRatingProvider = appRatingProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static void injectAppRating(MatchesActivity2 instance, AppRatingLauncher appRating) {
    instance.appRatingLauncher = appRating;
  }

  /**
   * Any ViewModelProvider.Factory binding is accepted here. The field keeps whatever the provider
   * returned at injection time, and this class does not refresh it later.
   */
  public static void injectViewModelFactory(MatchesActivity2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
