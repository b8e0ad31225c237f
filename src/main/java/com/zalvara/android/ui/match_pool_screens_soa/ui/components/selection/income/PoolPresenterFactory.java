/*
 * Supplies IncomeFromSelectionDelegate instances for Dagger from a stored ContactFilterDataSource
 * provider. The provider is only resolved inside get(), so each call fetches the source again and
 * builds a fresh delegate.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income;

import com.zalvara.android.matchpool.options2.ContactFilterDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoolPresenterFactory implements Factory<IncomeFromSelectionDelegate> {
  private final Provider<ContactFilterDataSource> sourceProvider;

  public PoolPresenterFactory(Provider<ContactFilterDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PoolPresenterFactory create(Provider<ContactFilterDataSource> sourceProvider) {
    return new PoolPresenterFactory(sourceProvider);
  }

  @Override
  public IncomeFromSelectionDelegate get() {
    // Returns a new delegate per call, even when the provider hands back a shared data source.
    return new IncomeFromSelectionDelegate(sourceProvider.get());
  }
}
