/*
 * Implements Dagger's Factory for PowerOptimizationTrackingRepo, whose only dependency is a
 * PowerOptimisationApi. get() reads the stored provider and passes the client to newInstance,
 * which calls the constructor. create only wraps the provider.
 */
package com.zalvara.android.ui.stoppage.power_optimize;

import com.zalvara.android.ui.stoppage.power_optimize.api.PowerOptimisationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerOptimizationTrackingRepo_Factory implements Factory<PowerOptimizationTrackingRepo> {
  private final Provider<PowerOptimisationApi> apiClientProvider;

  public PowerOptimizationTrackingRepo_Factory(Provider<PowerOptimisationApi> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PowerOptimizationTrackingRepo get() {
    return newInstance(apiClientProvider.get());
  }

  public static PowerOptimizationTrackingRepo_Factory create(
      Provider<PowerOptimisationApi> apiClientProvider) {
    return new PowerOptimizationTrackingRepo_Factory(apiClientProvider);
  }

  public static PowerOptimizationTrackingRepo newInstance(PowerOptimisationApi apiClient) {
    return new PowerOptimizationTrackingRepo(apiClient);
  }
}
