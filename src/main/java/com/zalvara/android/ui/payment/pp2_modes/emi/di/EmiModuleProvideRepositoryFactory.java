/*
 * Dagger factory that routes EmiModule's provideEmiLogic binding. get() takes an
 * EmiPaymentSourceImpl from its provider and passes it, with the module, to the static
 * provideEmiLogic. That method returns whatever the module returns, typed as the EmiPaymentSource
 * interface. A null result is rejected with the message given, so every caller of get() gets a
 * non-null source.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi.di;

import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentSource;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the EMI payment source under its interface, through EmiModule's binding.
 */
public final class EmiModuleProvideRepositoryFactory implements Factory<EmiPaymentSource> {
  private final EmiModule module;

  private final Provider<EmiPaymentSourceImpl> logicCasesProvider;

  public EmiModuleProvideRepositoryFactory(EmiModule module, Provider<EmiPaymentSourceImpl> logicCasesProvider) {
    this.module = module;
    this.logicCasesProvider = logicCasesProvider;
  }

  @Override
  public EmiPaymentSource get() {
    return provideEmiLogic(module, logicCasesProvider.get());
  }

  public static EmiModuleProvideRepositoryFactory create(EmiModule module, Provider<EmiPaymentSourceImpl> logicCasesProvider) {
    return new EmiModuleProvideRepositoryFactory(module, logicCasesProvider);
  }

  public static EmiPaymentSource provideEmiLogic(EmiModule instance, EmiPaymentSourceImpl logicCases) {
    // checkNotNull throws rather than passing a null from the module method on to the caller.
    return Preconditions.checkNotNull(instance.provideEmiLogic(logicCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
