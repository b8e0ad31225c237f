/*
 * Produces a PremiumAssistMapperImpl built on the preference helper. The helper is resolved from
 * its provider on every get(), so each call yields a new mapper; create mirrors the constructor.
 */
package com.zalvara.android.di.repository.payment;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Factory<PremiumAssistMapperImpl> {
  private final Provider<AppPreferenceHelper> prefsHelperProvider;

  public PaymentRepositoryFactory(Provider<AppPreferenceHelper> prefsHelperProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public PremiumAssistMapperImpl get() {
    return new PremiumAssistMapperImpl(prefsHelperProvider.get());
  }

  public static PaymentRepositoryFactory create(Provider<AppPreferenceHelper> prefsHelperProvider) {
    return new PaymentRepositoryFactory(prefsHelperProvider);
  }
}
