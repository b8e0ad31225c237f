/*
 * Supplies IExpiringInterestRepo to the Dagger graph by way of
 * StackInboxModule.provideExpiringInterestRepo. The factory keeps no instance, so each get() asks
 * the ExpiringInterestRepo provider again and hands on whatever that provider's scope yields.
 */
package com.zalvara.android.ui.inbox.stack.di;

import com.zalvara.android.ui.inbox.expiring.ExpiringInterestRepo;
import com.zalvara.android.ui.inbox.expiring.IExpiringInterestRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the expiring-interest repository; each get() takes the implementation from the provider and hands it
 * through the module.
 */
public final class StackInboxModule_ProvideExpiringInterestRepoFactory implements Factory<IExpiringInterestRepo> {
  private final StackInboxModule module;

  private final Provider<ExpiringInterestRepo> expiringInterestRepoProvider;

  public StackInboxModule_ProvideExpiringInterestRepoFactory(StackInboxModule module,
      Provider<ExpiringInterestRepo> expiringInterestRepoProvider) {
    this.module = module;
    this.expiringInterestRepoProvider = expiringInterestRepoProvider;
  }

  @Override
  public IExpiringInterestRepo get() {
    return provideExpiringInterestRepo(module, expiringInterestRepoProvider.get());
  }

  /**
   * create() and the static provide method let component code wire or invoke the binding without
   * holding a factory instance.
   */
  public static StackInboxModule_ProvideExpiringInterestRepoFactory create(StackInboxModule module,
      Provider<ExpiringInterestRepo> expiringInterestRepoProvider) {
    return new StackInboxModule_ProvideExpiringInterestRepoFactory(module, expiringInterestRepoProvider);
  }

  public static IExpiringInterestRepo provideExpiringInterestRepo(StackInboxModule instance, ExpiringInterestRepo expiringInterestRepo) {
    // A null from the module method throws here with the given message, so a null repository never
    // reaches the code that injects it.
    return Preconditions.checkNotNull(instance.provideExpiringInterestRepo(expiringInterestRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
