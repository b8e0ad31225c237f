package com.zalvara.android.data.prefs;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.experiment.PreferenceStore;
import dagger.internal.Factory;

/**
 * Creates a new MemberRepository2 per get(); the three preference dependencies are resolved each
 * time in constructor order.
 */
public final class PrefsFactory implements Factory<MemberRepository2> {
  private final m.a.a<PreferenceUtil> preferenceUtilProvider;

  private final m.a.a<IPreferenceHelper> preferenceHelperProvider;

  private final m.a.a<PreferenceStore> preferenceStoreProvider;

  /**
   * The parameter order here mirrors the MemberRepository2 constructor used in get().
   */
  public PrefsFactory(m.a.a<PreferenceUtil> preferenceUtilProvider,
      m.a.a<IPreferenceHelper> preferenceHelperProvider, m.a.a<PreferenceStore> preferenceStoreProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public MemberRepository2 get() {
    // Each provider is queried at call time, so whether instances are shared across repositories
    // depends on their own scoping.
    return new MemberRepository2(preferenceUtilProvider.get(), preferenceHelperProvider.get(), preferenceStoreProvider.get());
  }

  public static PrefsFactory create(m.a.a<PreferenceUtil> preferenceUtilProvider,
      m.a.a<IPreferenceHelper> preferenceHelperProvider, m.a.a<PreferenceStore> preferenceStoreProvider) {
    return new PrefsFactory(preferenceUtilProvider, preferenceHelperProvider, preferenceStoreProvider);
  }
}
