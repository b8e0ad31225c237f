/*
 * Dagger factory for ExpiringInterestRepo, which takes seven dependencies: a ProfileDetailRepo,
 * the request API, app preferences, the expiring-interest API, a ProfilePagingCache, tracking use
 * cases and a coroutine dispatcher. It stores one Provider for each. On every get() call it
 * resolves all seven and hands them to newInstance, which calls the constructor. The seven
 * parameter types all differ, so a wrong argument order fails to compile rather than mixing values
 * up.
 */
package com.zalvara.android.ui.inbox.expiring;

import com.zalvara.android.data.network.soa_api.inbox.IExpiringInterestAPI;
import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.factory.ProfileDetailRepo;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.service.tracking.FalconUsecases;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class ExpiringInterestRepo_Factory implements Factory<ExpiringInterestRepo> {
  private final Provider<ProfileDetailRepo> profileDetailRepoProvider;

  private final Provider<RequestAPI> requestAPIProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<IExpiringInterestAPI> expiringApiProvider;

  private final Provider<ProfilePagingCache> pageRepoProvider;

  private final Provider<FalconUsecases> falconUsecasesProvider;

  /**
   * The dispatcher comes through a Provider like any other dependency, so the threading the repo
   * uses is decided by that binding, not here.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ExpiringInterestRepo_Factory(Provider<ProfileDetailRepo> profileDetailRepoProvider,
      Provider<RequestAPI> requestAPIProvider, Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<IExpiringInterestAPI> expiringApiProvider,
      Provider<ProfilePagingCache> pageRepoProvider,
      Provider<FalconUsecases> falconUsecasesProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.requestAPIProvider = requestAPIProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.expiringApiProvider = expiringApiProvider;
    this.pageRepoProvider = pageRepoProvider;
    this.falconUsecasesProvider = falconUsecasesProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  public static ExpiringInterestRepo_Factory create(
      Provider<ProfileDetailRepo> profileDetailRepoProvider,
      Provider<RequestAPI> requestAPIProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<IExpiringInterestAPI> expiringApiProvider,
      Provider<ProfilePagingCache> pageRepoProvider,
      Provider<FalconUsecases> falconUsecasesProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // create only stores the providers; nothing is resolved until get() runs.
    return new ExpiringInterestRepo_Factory(profileDetailRepoProvider, requestAPIProvider, preferenceHelperProvider, expiringApiProvider, pageRepoProvider, falconUsecasesProvider, coroutineDispatcherProvider);
  }

  public static ExpiringInterestRepo newInstance(ProfileDetailRepo profileDetailRepo,
      RequestAPI requestAPI, AppPreferenceHelper preferenceHelper,
      IExpiringInterestAPI expiringApi, ProfilePagingCache pageRepo,
      FalconUsecases falconUsecases, CoroutineDispatcher coroutineDispatcher) {
    return new ExpiringInterestRepo(profileDetailRepo, requestAPI, preferenceHelper, expiringApi, pageRepo, falconUsecases, coroutineDispatcher);
  }

  @Override
  public ExpiringInterestRepo get() {
    // Providers are called left to right in constructor order; if any one throws, construction
    // stops and the exception reaches the caller of get().
    return newInstance(profileDetailRepoProvider.get(), requestAPIProvider.get(), preferenceHelperProvider.get(), expiringApiProvider.get(), pageRepoProvider.get(), falconUsecasesProvider.get(), coroutineDispatcherProvider.get());
  }
}
