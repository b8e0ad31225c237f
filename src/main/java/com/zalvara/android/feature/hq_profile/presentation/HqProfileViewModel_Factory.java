package com.zalvara.android.feature.hq_profile.presentation;

import com.zalvara.android.di.factory.ProfileSettingsViewModel;
import com.zalvara.android.feature.hq_profile.viewmodel.HQProfileViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the HQ profile screen's view model; each get() returns a new instance over the profile
 * repository that the provider resolves.
 */
public final class HqProfileViewModel_Factory implements Factory<HQProfileViewModel> {
  private final Provider<ProfileSettingsViewModel> profileRepositoryProvider;

  public HqProfileViewModel_Factory(Provider<ProfileSettingsViewModel> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static HqProfileViewModel_Factory create(
      Provider<ProfileSettingsViewModel> profileRepositoryProvider) {
    return new HqProfileViewModel_Factory(profileRepositoryProvider);
  }

  @Override
  public HQProfileViewModel get() {
    return new HQProfileViewModel(profileRepositoryProvider.get());
  }
}
