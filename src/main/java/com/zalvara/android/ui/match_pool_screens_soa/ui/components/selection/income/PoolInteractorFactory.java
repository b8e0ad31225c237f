/*
 * Supplies IncomeToSelectionDelegate instances for Dagger, each wrapping whatever the stored
 * ContactFilterDataSource provider returns. Only the provider is kept, so the data source is
 * looked up when get() runs, and again on every call.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income;

import com.zalvara.android.matchpool.options2.ContactFilterDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoolInteractorFactory implements Factory<IncomeToSelectionDelegate> {
  private final Provider<ContactFilterDataSource> sourceProvider;

  public PoolInteractorFactory(Provider<ContactFilterDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PoolInteractorFactory create(Provider<ContactFilterDataSource> sourceProvider) {
    return new PoolInteractorFactory(sourceProvider);
  }

  @Override
  public IncomeToSelectionDelegate get() {
    // Returns a new delegate per call. Two delegates share a data source only if the provider
    // returns the same instance.
    return new IncomeToSelectionDelegate(sourceProvider.get());
  }
}
