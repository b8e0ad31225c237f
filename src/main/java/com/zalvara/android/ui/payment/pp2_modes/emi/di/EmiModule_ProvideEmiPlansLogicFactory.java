/*
 * Dagger factory for EmiModule's provideEmiPlansLogic binding. get() obtains an EmiPlansLogicImpl
 * from its provider and hands it, with the stored module, to the static provideEmiPlansLogic. That
 * method returns the module's result as the EmiPlansLogic interface. Both the module and the
 * provider are fixed when the factory is created.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi.di;

import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogic;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogicImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the EMI plans logic under its interface, through EmiModule's binding.
 */
public final class EmiModule_ProvideEmiPlansLogicFactory implements Factory<EmiPlansLogic> {
  private final EmiModule module;

  private final Provider<EmiPlansLogicImpl> logicCasesProvider;

  public EmiModule_ProvideEmiPlansLogicFactory(EmiModule module, Provider<EmiPlansLogicImpl> logicCasesProvider) {
    this.module = module;
    this.logicCasesProvider = logicCasesProvider;
  }

  @Override
  public EmiPlansLogic get() {
    return provideEmiPlansLogic(module, logicCasesProvider.get());
  }

  public static EmiModule_ProvideEmiPlansLogicFactory create(EmiModule module, Provider<EmiPlansLogicImpl> logicCasesProvider) {
    return new EmiModule_ProvideEmiPlansLogicFactory(module, logicCasesProvider);
  }

  public static EmiPlansLogic provideEmiPlansLogic(EmiModule instance, EmiPlansLogicImpl logicCases) {
    // A null from the module method throws here rather than reaching the caller of get().
    return Preconditions.checkNotNull(instance.provideEmiPlansLogic(logicCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
