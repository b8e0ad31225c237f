/*
 * Supplies IExpiringInterestAPI to the Dagger graph by way of
 * StackInboxModule.provideExpiringInterestAPI. The factory keeps no instance, so each get() asks
 * the ExpiringInterestAPI provider again and hands on whatever that provider's scope yields.
 */
package com.zalvara.android.ui.inbox.stack.di;

import com.zalvara.android.data.network.soa_api.inbox.ExpiringInterestAPI;
import com.zalvara.android.data.network.soa_api.inbox.IExpiringInterestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the expiring-interest API; each get() takes the implementation from the provider and hands it
 * through the module.
 */
public final class StackInboxModule_ProvideExpiringInterestAPIFactory implements Factory<IExpiringInterestAPI> {
  private final StackInboxModule module;

  private final Provider<ExpiringInterestAPI> expiringInterestAPIProvider;

  public StackInboxModule_ProvideExpiringInterestAPIFactory(StackInboxModule module,
      Provider<ExpiringInterestAPI> expiringInterestAPIProvider) {
    this.module = module;
    this.expiringInterestAPIProvider = expiringInterestAPIProvider;
  }

  @Override
  public IExpiringInterestAPI get() {
    return provideExpiringInterestAPI(module, expiringInterestAPIProvider.get());
  }

  /**
   * create() and the static provide method let component code wire or invoke the binding without
   * holding a factory instance.
   */
  public static StackInboxModule_ProvideExpiringInterestAPIFactory create(StackInboxModule module,
      Provider<ExpiringInterestAPI> expiringInterestAPIProvider) {
    return new StackInboxModule_ProvideExpiringInterestAPIFactory(module, expiringInterestAPIProvider);
  }

  public static IExpiringInterestAPI provideExpiringInterestAPI(StackInboxModule instance, ExpiringInterestAPI expiringInterestAPI) {
    // A null from the module method throws here with the given message, so a null API never
    // reaches the code that injects it.
    return Preconditions.checkNotNull(instance.provideExpiringInterestAPI(expiringInterestAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}
