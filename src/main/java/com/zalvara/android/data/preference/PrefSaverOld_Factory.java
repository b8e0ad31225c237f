/*
 * Builds PrefSaverOld instances for Dagger: each of five Providers supplies one constructor
 * argument, and get resolves all five and hands them to newInstance. The static create wraps a set
 * of providers in a factory, while newInstance constructs directly from values already resolved.
 */
package com.zalvara.android.data.preference;

import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.experiment.PreferenceStore;
import com.zalvara.android.g.q.mapper.ExperimentFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefSaverOld_Factory implements Factory<PrefSaverOld> {
  private final Provider<PreferenceUtil> oldPrefProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  private final Provider<ExperimentStore> experimentStoreProvider;

  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<ExperimentFilter> addABToRUMProvider;

  public PrefSaverOld_Factory(Provider<PreferenceUtil> oldPrefProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<ExperimentStore> experimentStoreProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<ExperimentFilter> addABToRUMProvider) {
    this.oldPrefProvider = oldPrefProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.experimentStoreProvider = experimentStoreProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.addABToRUMProvider = addABToRUMProvider;
  }

  @Override
  public PrefSaverOld get() {
    // Calls every provider on each get, in constructor order, and always returns a new
    // PrefSaverOld; whether the arguments are shared depends on how each Provider is scoped.
    return newInstance(oldPrefProvider.get(), prefStoreProvider.get(), experimentStoreProvider.get(), appPreferenceHelperProvider.get(), addABToRUMProvider.get());
  }

  public static PrefSaverOld_Factory create(Provider<PreferenceUtil> oldPrefProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<ExperimentStore> experimentStoreProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<ExperimentFilter> addABToRUMProvider) {
    return new PrefSaverOld_Factory(oldPrefProvider, prefStoreProvider, experimentStoreProvider, appPreferenceHelperProvider, addABToRUMProvider);
  }

  /**
   * Direct construction with no provider lookup, for callers that already hold the five
   * dependencies.
   */
  public static PrefSaverOld newInstance(PreferenceUtil oldPref, PreferenceStore prefStore,
      ExperimentStore experimentStore, IPreferenceHelper appPreferenceHelper,
      ExperimentFilter addABToRUM) {
    return new PrefSaverOld(oldPref, prefStore, experimentStore, appPreferenceHelper, addABToRUM);
  }
}
