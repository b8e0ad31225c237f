/*
 * Assembles EmulatedDRRepo from nine dependencies: a Context followed by the same eight types, in
 * the same order, that DRRepo_Factory passes to DRRepo. create and the constructor only keep the
 * providers; get() resolves all nine and newInstance forwards them to the EmulatedDRRepo
 * constructor unchanged. A new EmulatedDRRepo is built on each get() call, while the dependencies
 * inside it are shared or not according to their own bindings.
 */
package com.zalvara.android.model.daily_recommendation;

import android.content.Context;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.network.soa_api.dr.DRApi;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmulatedDRRepo_Factory implements Factory<EmulatedDRRepo> {
  /**
   * The Context provider is the only one here beyond the set DRRepo_Factory holds, and its value
   * is passed first to the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileDetailActions> profileDetailRepoProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DRApi> apiProvider;

  /**
   * Despite the pageRepo name, this provider yields a ProfilePagingCache.
   */
  private final Provider<ProfilePagingCache> pageRepoProvider;

  private final Provider<ErrorLabelRepository> errorLabelRepoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<ProfileListCountRepo> profileListCountRepoProvider;

  public EmulatedDRRepo_Factory(Provider<Context> contextProvider,
      Provider<ProfileDetailActions> profileDetailRepoProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DRApi> apiProvider,
      Provider<ProfilePagingCache> pageRepoProvider,
      Provider<ErrorLabelRepository> errorLabelRepoProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileListCountRepo> profileListCountRepoProvider) {
    this.contextProvider = contextProvider;
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.preferenceProvider = preferenceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiProvider = apiProvider;
    this.pageRepoProvider = pageRepoProvider;
    this.errorLabelRepoProvider = errorLabelRepoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.profileListCountRepoProvider = profileListCountRepoProvider;
  }

  /**
   * Providers are queried left to right in argument order. If one throws, the rest are not queried
   * and no instance is built.
   */
  @Override
  public EmulatedDRRepo get() {
    return newInstance(contextProvider.get(), profileDetailRepoProvider.get(), preferenceProvider.get(), appExecutorsProvider.get(), apiProvider.get(), pageRepoProvider.get(), errorLabelRepoProvider.get(), profileDaoProvider.get(), profileListCountRepoProvider.get());
  }

  public static EmulatedDRRepo_Factory create(Provider<Context> contextProvider,
      Provider<ProfileDetailActions> profileDetailRepoProvider,
      Provider<IPreferenceHelper> preferenceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DRApi> apiProvider,
      Provider<ProfilePagingCache> pageRepoProvider,
      Provider<ErrorLabelRepository> errorLabelRepoProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileListCountRepo> profileListCountRepoProvider) {
    return new EmulatedDRRepo_Factory(contextProvider, profileDetailRepoProvider, preferenceProvider, appExecutorsProvider, apiProvider, pageRepoProvider, errorLabelRepoProvider, profileDaoProvider, profileListCountRepoProvider);
  }

  /**
   * Context comes first and the remaining eight arguments keep the DRRepo order, so a change to
   * either repository constructor needs the matching factory updated. Because all nine types
   * differ, a mismatch fails to compile.
   */
  public static EmulatedDRRepo newInstance(Context context,
      ProfileDetailActions profileDetailRepo, IPreferenceHelper preference,
      AppExecutors appExecutors, DRApi api, ProfilePagingCache pageRepo,
      ErrorLabelRepository errorLabelRepo, ProfileDao profileDao,
      ProfileListCountRepo profileListCountRepo) {
    return new EmulatedDRRepo(context, profileDetailRepo, preference, appExecutors, api, pageRepo, errorLabelRepo, profileDao, profileListCountRepo);
  }
}
