/*
 * Supplies MeetsRepo instances to the dependency graph. create() stores seven providers, and get()
 * resolves each one in constructor order and passes the results to newInstance, which calls the
 * MeetsRepo constructor. Nothing is cached here, so each get() yields a separate repo with its own
 * load status and merged log stream. Whether callers share one repo is decided by the scope around
 * this factory.
 */
package com.zalvara.android.ui.chat.meet_tab;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.chat.calltype.CallTypeMapper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new MeetsRepo from what its providers hand
 * out at that moment.
 */
public final class MeetsRepo_Factory implements Factory<MeetsRepo> {
  /**
   * Stored as providers rather than values, so resolution happens anew on each get().
   */
  private final Provider<ProfileDetailActions> profileDetailActionsProvider;

  private final Provider<IMeets.Api> meetsApiProvider;

  private final Provider<MeetsDao> meetsDaoProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<CallTypeMapper> callTypeMapperProvider;

  public MeetsRepo_Factory(Provider<ProfileDetailActions> profileDetailActionsProvider,
      Provider<IMeets.Api> meetsApiProvider, Provider<MeetsDao> meetsDaoProvider,
      Provider<AppExecutors> executorsProvider, Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<CallTypeMapper> callTypeMapperProvider) {
    this.profileDetailActionsProvider = profileDetailActionsProvider;
    this.meetsApiProvider = meetsApiProvider;
    this.meetsDaoProvider = meetsDaoProvider;
    this.executorsProvider = executorsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.callTypeMapperProvider = callTypeMapperProvider;
  }

  @Override
  public MeetsRepo get() {
    // The argument order must match newInstance and the MeetsRepo constructor. All seven types
    // differ, so a swapped pair fails to compile rather than running with wrong dependencies.
    return newInstance(profileDetailActionsProvider.get(), meetsApiProvider.get(), meetsDaoProvider.get(), executorsProvider.get(), dispatchersProvider.get(), preferenceHelperProvider.get(), callTypeMapperProvider.get());
  }

  public static MeetsRepo_Factory create(Provider<ProfileDetailActions> profileDetailActionsProvider,
      Provider<IMeets.Api> meetsApiProvider, Provider<MeetsDao> meetsDaoProvider,
      Provider<AppExecutors> executorsProvider, Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<CallTypeMapper> callTypeMapperProvider) {
    return new MeetsRepo_Factory(profileDetailActionsProvider, meetsApiProvider, meetsDaoProvider, executorsProvider, dispatchersProvider, preferenceHelperProvider, callTypeMapperProvider);
  }

  /**
   * Builds from values the caller already holds, without going through the stored providers.
   */
  public static MeetsRepo newInstance(ProfileDetailActions profileDetailActions,
      IMeets.Api meetsApi, MeetsDao meetsDao, AppExecutors executors,
      AppCoroutineDispatchers dispatchers, IPreferenceHelper preferenceHelper,
      CallTypeMapper callTypeMapper) {
    return new MeetsRepo(profileDetailActions, meetsApi, meetsDao, executors, dispatchers, preferenceHelper, callTypeMapper);
  }
}
