/*
 * Dagger factory for EmiModule's provideEmiPlansRepo binding. get() pulls an
 * EmiPlansRepositoryImpl from its provider and passes it, with the stored module, to the static
 * provideEmiPlansRepo. That method returns the module's result under the EmiPlansRepository
 * interface. The module and the provider are set once, at construction.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi.di;

import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepository;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the EMI plans repository under its interface, through EmiModule's binding.
 */
public final class EmiModule_ProvideEmiPlansRepoFactory implements Factory<EmiPlansRepository> {
  private final EmiModule module;

  private final Provider<EmiPlansRepositoryImpl> repoProvider;

  public EmiModule_ProvideEmiPlansRepoFactory(EmiModule module, Provider<EmiPlansRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public EmiPlansRepository get() {
    return provideEmiPlansRepo(module, repoProvider.get());
  }

  public static EmiModule_ProvideEmiPlansRepoFactory create(EmiModule module, Provider<EmiPlansRepositoryImpl> repoProvider) {
    return new EmiModule_ProvideEmiPlansRepoFactory(module, repoProvider);
  }

  public static EmiPlansRepository provideEmiPlansRepo(EmiModule instance, EmiPlansRepositoryImpl repo) {
    // Throws with the message shown if the module method returns null.
    return Preconditions.checkNotNull(instance.provideEmiPlansRepo(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
