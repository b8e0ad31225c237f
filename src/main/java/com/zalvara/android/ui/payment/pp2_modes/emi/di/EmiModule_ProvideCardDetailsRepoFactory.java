/*
 * Dagger factory that exposes EmiModule's provideCardDetailsRepo binding. get() pulls a
 * CardDetailsRepoImpl from its provider and passes it, with the module, to the static
 * provideCardDetailsRepo. That method returns the module's result typed as CardDetailsRepo. The
 * module instance is fixed at construction and is used for every call.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi.di;

import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepo;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepoImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the card details repository under its interface, through EmiModule's binding.
 */
public final class EmiModule_ProvideCardDetailsRepoFactory implements Factory<CardDetailsRepo> {
  private final EmiModule module;

  private final Provider<CardDetailsRepoImpl> repoProvider;

  public EmiModule_ProvideCardDetailsRepoFactory(EmiModule module, Provider<CardDetailsRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public CardDetailsRepo get() {
    return provideCardDetailsRepo(module, repoProvider.get());
  }

  public static EmiModule_ProvideCardDetailsRepoFactory create(EmiModule module, Provider<CardDetailsRepoImpl> repoProvider) {
    return new EmiModule_ProvideCardDetailsRepoFactory(module, repoProvider);
  }

  public static CardDetailsRepo provideCardDetailsRepo(EmiModule instance, CardDetailsRepoImpl repo) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNull(instance.provideCardDetailsRepo(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
