/*
 * Builds AcceptProfilesRepo objects for Dagger from four stored Providers. Each call to get asks
 * every Provider for a current value and passes the four values to the repository constructor in a
 * fixed order. The static create method wraps a set of Providers into a factory. newInstance skips
 * Providers and builds the repository from values the caller already holds.
 */
package com.zalvara.android.ui.inbox.stack.accepts;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptProfilesRepo_Factory implements Factory<AcceptProfilesRepo> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProfileDetailActions> profileDetailRepoProvider;

  public AcceptProfilesRepo_Factory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<AppExecutors> executorsProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProfileDetailActions> profileDetailRepoProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.executorsProvider = executorsProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.profileDetailRepoProvider = profileDetailRepoProvider;
  }

  @Override
  public AcceptProfilesRepo get() {
    // A new repository is built on each call, so two get calls never return the same repository
    // object; whether its dependencies are shared depends on how each Provider supplies them.
    return new AcceptProfilesRepo(preferenceHelperProvider.get(), executorsProvider.get(), preferenceUtilProvider.get(), profileDetailRepoProvider.get());
  }

  public static AcceptProfilesRepo_Factory create(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<AppExecutors> executorsProvider, Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProfileDetailActions> profileDetailRepoProvider) {
    return new AcceptProfilesRepo_Factory(preferenceHelperProvider, executorsProvider, preferenceUtilProvider, profileDetailRepoProvider);
  }

  public static AcceptProfilesRepo newInstance(IPreferenceHelper preferenceHelper,
      AppExecutors executors, PreferenceUtil preferenceUtil, ProfileDetailActions profileDetailRepo) {
    return new AcceptProfilesRepo(preferenceHelper, executors, preferenceUtil, profileDetailRepo);
  }
}
