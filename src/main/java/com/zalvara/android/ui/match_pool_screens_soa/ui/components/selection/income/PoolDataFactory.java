/*
 * Builds a CurrencySelectionDelegate for Dagger from two stored providers, one for a
 * ContactFilterDataSource and one for an IncomeRangeResolver. Neither provider is resolved when
 * the factory is built. Each get() call asks both providers for a value and wraps them in a new
 * delegate.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income;

import com.zalvara.android.contactfilter.repo.IncomeRangeResolver;
import com.zalvara.android.matchpool.options2.ContactFilterDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoolDataFactory implements Factory<CurrencySelectionDelegate> {
  private final Provider<ContactFilterDataSource> sourceProvider;

  /**
   * Despite its name, this supplies the IncomeRangeResolver, which becomes the delegate's second
   * constructor argument.
   */
  private final Provider<IncomeRangeResolver> statusProvider;

  public PoolDataFactory(Provider<ContactFilterDataSource> sourceProvider,
      Provider<IncomeRangeResolver> statusProvider) {
    this.sourceProvider = sourceProvider;
    this.statusProvider = statusProvider;
  }

  public static PoolDataFactory create(Provider<ContactFilterDataSource> sourceProvider,
      Provider<IncomeRangeResolver> statusProvider) {
    return new PoolDataFactory(sourceProvider, statusProvider);
  }

  @Override
  public CurrencySelectionDelegate get() {
    // Each call builds a new delegate. Whether the two dependencies are shared between delegates
    // depends only on how their providers are scoped.
    return new CurrencySelectionDelegate(sourceProvider.get(), statusProvider.get());
  }
}
