/*
 * Dagger factory for EmiPlansLogicImpl. Each get() takes an EmiPlansRepository from its provider
 * and hands it to newInstance, which calls the constructor, so every call builds a new plans
 * logic.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the EMI plans logic over the plans repository.
 */
public final class EmiPlansLogicImpl_Factory implements Factory<EmiPlansLogicImpl> {
  private final Provider<EmiPlansRepository> repoProvider;

  public EmiPlansLogicImpl_Factory(Provider<EmiPlansRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EmiPlansLogicImpl get() {
    // The repository provider is asked again on every call; whether the repository is shared
    // depends on its binding.
    return newInstance(repoProvider.get());
  }

  public static EmiPlansLogicImpl_Factory create(Provider<EmiPlansRepository> repoProvider) {
    return new EmiPlansLogicImpl_Factory(repoProvider);
  }

  public static EmiPlansLogicImpl newInstance(EmiPlansRepository repo) {
    return new EmiPlansLogicImpl(repo);
  }
}
