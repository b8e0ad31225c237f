/*
 * Dagger factory that exposes EmiModule's provideCardDetailsLogic binding. get() obtains a
 * CardDetailsLogicImpl from its provider and passes it, with the module held since construction,
 * to the static provideCardDetailsLogic. That method returns the module's result under the
 * CardDetailsLogic interface. Whether the implementation is new on each call depends on how its
 * own provider is bound.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi.di;

import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogic;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the card details logic under its interface, through EmiModule's binding.
 */
public final class EmiModule_ProvideCardDetailsLogicFactory implements Factory<CardDetailsLogic> {
  private final EmiModule module;

  private final Provider<CardDetailsLogicImpl> logicCasesProvider;

  public EmiModule_ProvideCardDetailsLogicFactory(EmiModule module, Provider<CardDetailsLogicImpl> logicCasesProvider) {
    this.module = module;
    this.logicCasesProvider = logicCasesProvider;
  }

  @Override
  public CardDetailsLogic get() {
    return provideCardDetailsLogic(module, logicCasesProvider.get());
  }

  public static EmiModule_ProvideCardDetailsLogicFactory create(EmiModule module, Provider<CardDetailsLogicImpl> logicCasesProvider) {
    return new EmiModule_ProvideCardDetailsLogicFactory(module, logicCasesProvider);
  }

  public static CardDetailsLogic provideCardDetailsLogic(EmiModule instance, CardDetailsLogicImpl logicCases) {
    // A null from the module method throws here with the message shown, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.provideCardDetailsLogic(logicCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
