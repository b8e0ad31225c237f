/*
 * Dagger factory that builds a DefaultPaGate from three dependencies: a PreferenceUtil, an
 * IPreferenceHelper and a ViewConfigQueryHandler. It keeps only the providers, resolves all three
 * each time get runs, and constructs a new gate per call.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.gate;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.view_config.query.ViewConfigQueryHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerifyUseCaseFactory implements Factory<DefaultPaGate> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ViewConfigQueryHandler> viewConfigProvider;

  public PhoneVerifyUseCaseFactory(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ViewConfigQueryHandler> viewConfigProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.viewConfigProvider = viewConfigProvider;
  }

  /**
   * Allocates a new factory on every call instead of sharing one, unlike the dependency-free
   * factories that return a static instance.
   */
  public static PhoneVerifyUseCaseFactory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ViewConfigQueryHandler> viewConfigProvider) {
    return new PhoneVerifyUseCaseFactory(preferenceUtilProvider, preferenceHelperProvider, viewConfigProvider);
  }

  @Override
  public DefaultPaGate get() {
    // Providers are resolved in constructor-argument order: first the preference util, then the
    // preference helper, then the view config handler.
    return new DefaultPaGate(preferenceUtilProvider.get(), preferenceHelperProvider.get(), viewConfigProvider.get());
  }
}
