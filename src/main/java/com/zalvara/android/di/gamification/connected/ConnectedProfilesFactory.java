/*
 * Supplies ConnectedProfilesRepository instances for Dagger from three providers: the
 * connected-profiles DAO, profile detail actions and AppExecutors. The providers are stored at
 * construction and resolved only inside get, so each get call resolves all three again and returns
 * a new repository.
 */
package com.zalvara.android.di.gamification.connected;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.di.gamification.connected.dao.ConnectedProfilesDao;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedProfilesFactory implements Factory<ConnectedProfilesRepository> {
  private final Provider<ConnectedProfilesDao> dataSourceProvider;

  private final Provider<ProfileDetailActions> profileProvider;

  private final Provider<AppExecutors> helperProvider;

  public ConnectedProfilesFactory(Provider<ConnectedProfilesDao> dataSourceProvider,
      Provider<ProfileDetailActions> profileProvider, Provider<AppExecutors> helperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.profileProvider = profileProvider;
    this.helperProvider = helperProvider;
  }

  public static ConnectedProfilesFactory create(Provider<ConnectedProfilesDao> dataSourceProvider,
      Provider<ProfileDetailActions> profileProvider, Provider<AppExecutors> helperProvider) {
    return new ConnectedProfilesFactory(dataSourceProvider, profileProvider, helperProvider);
  }

  @Override
  public ConnectedProfilesRepository get() {
    // Java evaluates arguments left to right, so the DAO is resolved first, then the profile
    // actions, then the executors.
    return new ConnectedProfilesRepository(dataSourceProvider.get(), profileProvider.get(), helperProvider.get());
  }
}
