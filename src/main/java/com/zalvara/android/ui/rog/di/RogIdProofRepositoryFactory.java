/*
 * Dagger factory that builds a new ROGRepository on every get() call. It holds three providers and
 * pulls one value from each only when get() runs. Any caching is left to whoever calls it.
 */
package com.zalvara.android.ui.rog.di;

import com.zalvara.android.data.network.selfie_verification.RetrofitSelfieVerificationClient;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.rog.ROGOverviewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RogIdProofRepositoryFactory implements Factory<ROGRepository> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<RetrofitSelfieVerificationClient> selfieClientProvider;

  private final Provider<ROGOverviewApi> rogProvider;

  public RogIdProofRepositoryFactory(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<RetrofitSelfieVerificationClient> selfieClientProvider,
      Provider<ROGOverviewApi> rogProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.selfieClientProvider = selfieClientProvider;
    this.rogProvider = rogProvider;
  }

  /**
   * Static entry point that only wraps the providers, so no dependency is resolved until get()
   * runs.
   */
  public static RogIdProofRepositoryFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<RetrofitSelfieVerificationClient> selfieClientProvider,
      Provider<ROGOverviewApi> rogProvider) {
    return new RogIdProofRepositoryFactory(preferenceHelperProvider, selfieClientProvider, rogProvider);
  }

  @Override
  public ROGRepository get() {
    // The provider order must match the ROGRepository constructor: preference helper, then selfie
    // verification client, then ROGOverviewApi.
    return new ROGRepository(preferenceHelperProvider.get(), selfieClientProvider.get(), rogProvider.get());
  }
}
