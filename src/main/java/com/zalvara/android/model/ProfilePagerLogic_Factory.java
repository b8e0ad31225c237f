/*
 * Supplies ProfilePagerLogic from a single ProfileDetailActions provider, read once per get() call
 * and passed straight to the constructor.
 */
package com.zalvara.android.model;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePagerLogic_Factory implements Factory<ProfilePagerLogic> {
  private final Provider<ProfileDetailActions> repoProvider;

  public ProfilePagerLogic_Factory(Provider<ProfileDetailActions> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProfilePagerLogic get() {
    return newInstance(repoProvider.get());
  }

  public static ProfilePagerLogic_Factory create(Provider<ProfileDetailActions> repoProvider) {
    return new ProfilePagerLogic_Factory(repoProvider);
  }

  /**
   * Lets a caller that already holds a ProfileDetailActions build the logic without going through
   * a provider.
   */
  public static ProfilePagerLogic newInstance(ProfileDetailActions repo) {
    return new ProfilePagerLogic(repo);
  }
}
