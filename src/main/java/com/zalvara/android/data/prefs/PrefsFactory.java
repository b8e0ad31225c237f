/*
 * Creates a MemberRepository2 from three preference-related dependencies: a PreferenceUtil, an
 * IPreferenceHelper and a PreferenceStore. The providers are held from construction. Each one is
 * resolved once per get() call, in declaration order, and passed positionally to the repository
 * constructor. create() forwards to the constructor unchanged.
 */
package com.zalvara.android.data.prefs;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.experiment.PreferenceStore;
import dagger.internal.Factory;

public final class PrefsFactory implements Factory<MemberRepository2> {
  private final javax.inject.Provider<PreferenceUtil> preferenceUtilProvider;

  private final javax.inject.Provider<IPreferenceHelper> preferenceHelperProvider;

  private final javax.inject.Provider<PreferenceStore> preferenceStoreProvider;

  public PrefsFactory(javax.inject.Provider<PreferenceUtil> preferenceUtilProvider,
      javax.inject.Provider<IPreferenceHelper> preferenceHelperProvider, javax.inject.Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * Returns a new repository per call. Whether the three helpers are shared between calls depends
   * on how their providers are bound.
   */
  @Override
  public MemberRepository2 get() {
    return new MemberRepository2(preferenceUtilProvider.get(), preferenceHelperProvider.get(), preferenceStoreProvider.get());
  }

  public static PrefsFactory create(javax.inject.Provider<PreferenceUtil> preferenceUtilProvider,
      javax.inject.Provider<IPreferenceHelper> preferenceHelperProvider, javax.inject.Provider<PreferenceStore> preferenceStoreProvider) {
    return new PrefsFactory(preferenceUtilProvider, preferenceHelperProvider, preferenceStoreProvider);
  }
}
