/*
 * Implements Dagger's Factory for PowerOptimizationLayerViewModel. It keeps providers for the
 * tracking repo, the preference helper and the PowerOptimisationTrackingSnowplow. get() reads each
 * provider once and passes the three values to newInstance, which runs the view model's
 * constructor with them in that order.
 */
package com.zalvara.android.ui.stoppage.power_optimize;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerOptimizationLayerViewModel_Factory implements Factory<PowerOptimizationLayerViewModel> {
  private final Provider<IPowerOptimisationTrackingRepo> repoProvider;

  private final Provider<IPreferenceHelper> prefProvider;

  private final Provider<PowerOptimisationTrackingSnowplow> trackingSnowplowProvider;

  public PowerOptimizationLayerViewModel_Factory(
      Provider<IPowerOptimisationTrackingRepo> repoProvider,
      Provider<IPreferenceHelper> prefProvider,
      Provider<PowerOptimisationTrackingSnowplow> trackingSnowplowProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
    this.trackingSnowplowProvider = trackingSnowplowProvider;
  }

  @Override
  public PowerOptimizationLayerViewModel get() {
    return newInstance(repoProvider.get(), prefProvider.get(), trackingSnowplowProvider.get());
  }

  public static PowerOptimizationLayerViewModel_Factory create(
      Provider<IPowerOptimisationTrackingRepo> repoProvider,
      Provider<IPreferenceHelper> prefProvider,
      Provider<PowerOptimisationTrackingSnowplow> trackingSnowplowProvider) {
    return new PowerOptimizationLayerViewModel_Factory(repoProvider, prefProvider, trackingSnowplowProvider);
  }

  public static PowerOptimizationLayerViewModel newInstance(
      IPowerOptimisationTrackingRepo repo, IPreferenceHelper pref,
      PowerOptimisationTrackingSnowplow trackingSnowplow) {
    return new PowerOptimizationLayerViewModel(repo, pref, trackingSnowplow);
  }
}
